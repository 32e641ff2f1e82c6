/*
 * Reports the remote progress bar as IDLE once an animation ends; ProgressSuccessListener attaches
 * it to its fade-out, so the SUCCESS state turns into IDLE after the fade.
 */
package feature.statusbar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.prireto.jaguar.feature.main.statusbar.normal.ProgressBarAnimation;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarRemoteProgressView;

public final class ProgressFadeOutListener extends AnimatorListenerAdapter {
    public final StatusBarRemoteProgressView progressView;

    public ProgressFadeOutListener(StatusBarRemoteProgressView statusBarRemoteProgressView) {
        this.progressView = statusBarRemoteProgressView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.progressView.animationSubject.onNext(ProgressBarAnimation.IDLE);
    }
}
