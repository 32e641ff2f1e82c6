/*
 * Animator listener that, when an animation ends, hides the status bar progress view it was given
 * and resets its alpha to 1, so a fade-out leaves the view GONE but fully opaque the next time it
 * is shown.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarRemoteProgressView;

public final class ProgressHideListener extends AnimatorListenerAdapter {

    public final View view;

    public ProgressHideListener(StatusBarRemoteProgressView statusBarRemoteProgressView) {
        this.view = statusBarRemoteProgressView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.view.setVisibility(View.GONE);
        this.view.setAlpha(1.0f);
    }
}
