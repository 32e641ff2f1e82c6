/*
 * Listener that, when an animation ends, only hands the animator and the label "animation" to
 * Intrinsics.e.
 */
package app.provider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import rg.Intrinsics;

public final class HidingAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.e(animator, "animation");
    }
}
