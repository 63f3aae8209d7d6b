/*
 * Supplies the animators for a view sliding into and out of its parent.
 */
package app.transition.slide;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public interface SlideAnimatorProvider {

    Animator createEnter(ViewGroup parent, View view);

    Animator createExit(ViewGroup parent, View view);
}
