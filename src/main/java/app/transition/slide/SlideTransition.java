/*
 * Builds enter and exit animators that slide a view along one axis by a fixed distance taken from
 * a dimension resource. The Gravity direction given at construction picks the axis and the sign.
 * createEnter animates from the view's current translation out to an offset, and createExit
 * animates from an offset back to the current translation. Both go through animateX or animateY,
 * which attach a TranslationEndListener holding an axis code and the translation to restore. START
 * and END resolve to left or right from the parent's layout direction at call time, and any other
 * direction throws IllegalArgumentException.
 */
package app.transition.slide;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.support.v4.media.MessageText;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.app.zhuaagytypo33.R;

public final class SlideTransition implements SlideAnimatorProvider {

    /**
     * Holds a Gravity constant that is only checked when an animator is built, so an unsupported
     * value fails later, in createEnter or createExit.
     */
    public final int direction;

    public SlideTransition(int direction) {
        this.direction = direction;
    }

    /**
     * The TranslationEndListener gets finalX with 2; animateY passes 3 with finalY, so each
     * listener handles one axis.
     */
    public static ObjectAnimator animateX(View view, float fromX, float toX, float finalX) {
        // translationX is animated from fromX to toX, while finalX is given only to the listener
        // and not to the animation.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, fromX, toX));
        animator.addListener(new TranslationEndListener(view, 2, finalX));
        return animator;
    }

    /**
     * Vertical counterpart of animateX, which passes axis code 3 and finalY to the listener.
     */
    public static ObjectAnimator animateY(View view, float fromY, float toY, float finalY) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, fromY, toY));
        animator.addListener(new TranslationEndListener(view, 3, finalY));
        return animator;
    }

    // Directions are Gravity values: LEFT, RIGHT, TOP, BOTTOM, START, END
    @Override
    public final Animator createEnter(ViewGroup parent, View view) {
        // getDimensionPixelSize yields whole pixels, which are stored as a float, and the same
        // distance serves every direction.
        float distance = view.getContext().getResources()
                .getDimensionPixelSize(R.dimen.mtrl_transition_shared_axis_slide_distance);
        // The current translations are the base, so an already offset view slides relative to that
        // offset and the listener receives that base.
        float fromX = view.getTranslationX();
        float fromY = view.getTranslationY();
        switch (this.direction) {
            case Gravity.LEFT:
                // For example, fromX 0 and distance 30 animate translationX from 0 to -30, and the
                // listener gets 0.
                return animateX(view, fromX, fromX - distance, fromX);
            case Gravity.RIGHT:
                return animateX(view, fromX, fromX + distance, fromX);
            case Gravity.TOP:
                // TOP adds the distance on enter, so fromY 10 with distance 30 animates from 10 to
                // 40.
                return animateY(view, fromY, fromY + distance, fromY);
            case Gravity.BOTTOM:
                // BOTTOM subtracts the distance, so fromY 10 with distance 30 animates from 10 to
                // -20.
                return animateY(view, fromY, fromY - distance, fromY);
            case Gravity.START:
                // A right-to-left layout swaps the sign used for left-to-right layouts.
                return animateX(view, fromX,
                        ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL
                                ? fromX - distance : fromX + distance, fromX);
            // END uses the opposite signs of START: a right-to-left layout adds the distance and a
            // left-to-right layout subtracts it.
            case Gravity.END:
                return animateX(view, fromX,
                        ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL
                                ? fromX + distance : fromX - distance, fromX);
            default:
                // MessageText.withNumber combines the rejected direction number with the prefix
                // text for the exception message.
                throw new IllegalArgumentException(MessageText.withNumber(this.direction,
                        "Invalid slide direction: "));
        }
    }

    @Override
    public final Animator createExit(ViewGroup parent, View view) {
        float distance = view.getContext().getResources()
                .getDimensionPixelSize(R.dimen.mtrl_transition_shared_axis_slide_distance);
        float fromX = view.getTranslationX();
        float fromY = view.getTranslationY();
        switch (this.direction) {
            case Gravity.LEFT:
                // Exit runs enter in reverse, so LEFT starts one distance to the right and ends at
                // fromX, for example from 30 to 0 when fromX is 0.
                return animateX(view, fromX + distance, fromX, fromX);
            case Gravity.RIGHT:
                return animateX(view, fromX - distance, fromX, fromX);
            case Gravity.TOP:
                // TOP starts one distance lower in value, so fromY 10 with distance 30 animates
                // from -20 to 10.
                return animateY(view, fromY - distance, fromY, fromY);
            case Gravity.BOTTOM:
                return animateY(view, fromY + distance, fromY, fromY);
            case Gravity.START:
                // Start and end again swap sign under a right-to-left layout, mirroring the
                // enter case.
                return animateX(view,
                        ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL
                                ? fromX + distance : fromX - distance, fromX, fromX);
            case Gravity.END:
                // END starts at fromX minus the distance under a right-to-left layout and at fromX
                // plus the distance otherwise.
                return animateX(view,
                        ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL
                                ? fromX - distance : fromX + distance, fromX, fromX);
            default:
                // An unsupported direction fails here the same way as in createEnter.
                throw new IllegalArgumentException(MessageText.withNumber(this.direction,
                        "Invalid slide direction: "));
        }
    }
}
