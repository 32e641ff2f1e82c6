/*
 * Drives the progress view's drawn value from a running animation: on each frame it copies the
 * animated value into progress and requests a redraw.
 */
package feature.statusbar.animation;

import android.animation.ValueAnimator;

import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarRemoteProgressView;

public final class RemoteProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final StatusBarRemoteProgressView progressView;

    public RemoteProgressUpdateListener(StatusBarRemoteProgressView statusBarRemoteProgressView) {
        this.progressView = statusBarRemoteProgressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        StatusBarRemoteProgressView progressView = this.progressView;
        // The cast requires an integer-valued animator such as ValueAnimator.ofInt; a float
        // animator would throw ClassCastException here.
        progressView.progress = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        // Without invalidate the new value would not be drawn until something else redraws the
        // view.
        progressView.invalidate();
    }
}
