/*
 * Offers view animations for swapping and sliding views. CrossfadeAnimator keeps the animators it
 * started, so a new crossfade first cancels and detaches the previous ones. It then hides the
 * outgoing view and fades in the incoming one, with ShowOnStartListener making that view visible.
 * slideIn and slideOut only build translationY animators, which callers must start themselves;
 * their listeners set visibility at the start and, for slideOut, at the end.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationUtils2 {

    public static final class CrossfadeAnimator {

        /**
         * Holds only animators started by crossfade; it is emptied at the start of each call and
         * then gets one AnimatorSet, so it never holds more than one.
         */
        public final ArrayList animators = new ArrayList();

        public final void crossfade(final ViewGroup fadeOutView, final ViewGroup fadeInView) {
            Iterator it = animators.iterator();
            while (it.hasNext()) {
                Animator animator = (Animator) it.next();
                animator.cancel();
                animator.removeAllListeners();
            }
            animators.clear();
            // The outgoing view is hidden at once with 8, which is View.GONE, rather than being
            // animated out.
            fadeOutView.setVisibility(8);
            fadeInView.setAlpha(0.0f);
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(fadeInView, "alpha", 0.0f, 1.0f);
            objectAnimator.addListener(new ShowOnStartListener(fadeInView));
            // A duration of 0 makes the fade from alpha 0 to 1 jump straight to full opacity as
            // soon as the set starts.
            animatorSet.play(objectAnimator.setDuration(0L));
            animators.add(animatorSet);
            animatorSet.start();
        }
    }

    public static ObjectAnimator slideIn(final View view, final float f) {
        // Animates translationY from f to the view's getY(), read when slideIn is called; the
        // start listener moves the view to Y f and shows it as the animation begins.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", f, view.getY());
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setY(f);
                view.setVisibility(View.VISIBLE);
            }
        });
        return objectAnimator;
    }

    public static ObjectAnimator slideOut(final View view, final float f) {
        // The start listener makes the view visible, so a hidden view is shown while it slides
        // toward f, and the end listener sets GONE once f is reached.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", view.getY(), f);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
        return objectAnimator;
    }
}
