/*
 * When its animation ends, emits IDLE on the progress view's animation subject and then resets the
 * view's stored progress to 0.
 */
package feature.statusbar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.prireto.jaguar.feature.main.statusbar.normal.ProgressBarAnimation;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarRemoteProgressView;

public final class ProgressIdleListener extends AnimatorListenerAdapter {
    public final StatusBarRemoteProgressView progressView;

    public ProgressIdleListener(StatusBarRemoteProgressView statusBarRemoteProgressView) {
        this.progressView = statusBarRemoteProgressView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.progressView.animationSubject.onNext(ProgressBarAnimation.IDLE);
        // Unlike ProgressFadeOutListener, this also clears progress, so the stored value no longer
        // holds the last animated frame.
        this.progressView.progress = 0;
    }
}
