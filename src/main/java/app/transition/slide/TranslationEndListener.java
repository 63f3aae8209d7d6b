package app.transition.slide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** When the animation ends, kind 2 sets the view's translationX and kind 3 its translationY to value. */
public final class TranslationEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;
    public final float value;

    public TranslationEndListener(View view, int kind, float value) {
        this.view = view;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 2) {
            view.setTranslationX(value);
        } else if (kind == 3) {
            view.setTranslationY(value);
        }
    }
}
