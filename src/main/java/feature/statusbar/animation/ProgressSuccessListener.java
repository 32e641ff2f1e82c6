/*
 * Finishes a successful remote-progress animation: emits SUCCESS, resets progress to 0, then fades
 * the view's alpha from 1 to 0 over 600 ms.
 */
package feature.statusbar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import app.ui.ProgressHideListener;

import com.prireto.jaguar.feature.main.statusbar.normal.ProgressBarAnimation;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarRemoteProgressView;

public final class ProgressSuccessListener extends AnimatorListenerAdapter {
    public final StatusBarRemoteProgressView progressView;

    public ProgressSuccessListener(StatusBarRemoteProgressView statusBarRemoteProgressView) {
        this.progressView = statusBarRemoteProgressView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.progressView.animationSubject.onNext(ProgressBarAnimation.SUCCESS);
        this.progressView.progress = 0;
        // ObjectAnimator animates the property by name, so the target needs setAlpha(float), which
        // every Android View has.
        ValueAnimator fadeOut = ObjectAnimator.ofFloat(this.progressView, "alpha", new float[]{1.0f, 0.0f});
        StatusBarRemoteProgressView progressView = this.progressView;
        fadeOut.addListener(new ProgressHideListener(progressView));
        fadeOut.setDuration(600);
        // ProgressFadeOutListener emits IDLE when the fade ends, so observers see SUCCESS at once
        // and IDLE about 600 ms later.
        fadeOut.addListener(new ProgressFadeOutListener(progressView));
        fadeOut.start();
    }
}
