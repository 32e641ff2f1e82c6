/*
 * Animator listener whose onAnimationEnd is empty, so the end of an animation triggers nothing.
 */
package feature.statusbar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class NoOpAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animator) {
    }
}
