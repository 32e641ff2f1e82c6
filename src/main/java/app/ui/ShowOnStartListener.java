/*
 * Animator listener that makes its view visible when the animation starts, which lets crossfade
 * keep the incoming view hidden until its fade begins.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ShowOnStartListener extends AnimatorListenerAdapter {

    public final View view;

    public ShowOnStartListener(ViewGroup view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }
}
