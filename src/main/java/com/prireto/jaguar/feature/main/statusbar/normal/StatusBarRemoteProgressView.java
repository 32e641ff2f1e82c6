/*
 * Thin progress line for remote commands, drawn horizontally with a length equal to progress's
 * share of the measured width, where 2000 is full width. setAnimationState picks an animation
 * built from AnimationProfile steps whose values are scaled by 20. Each state is also published on
 * animationSubject, which the presenter reads through getProgressObservable. Every started
 * animator is kept in animators so that the idle state can cancel them and window visibility
 * changes can pause or resume them.
 */
package com.prireto.jaguar.feature.main.statusbar.normal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import feature.statusbar.animation.ProgressIdleListener;
import feature.statusbar.animation.ProgressSuccessListener;
import feature.statusbar.animation.RemoteProgressUpdateListener;

import java.util.ArrayList;
import java.util.List;

public class StatusBarRemoteProgressView extends View {

    public static final int DEFAULT_PROGRESS = 0;

    /**
     * Holds only the sequential in-progress run. Success and error cancel it before starting their
     * own animator, and a new set replaces it only when it is neither started nor running.
     */
    public AnimatorSet animatorSet;
    public final ArrayList<Animator> animators;
    public final io.reactivex.subjects.a_2<ProgressBarAnimation> animationSubject = io.reactivex.subjects.a_2
        .Y(ProgressBarAnimation.IDLE);

    /**
     * Measured in units where 2000 is full width. Animator values are step values times 20, so a
     * step ending at 100 reaches full width.
     */
    public int progress;
    public final Paint paint;

    public StatusBarRemoteProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animatorSet = new AnimatorSet();
        animators = new ArrayList<>();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
    }

    public void setAnimationState(ProgressBarAnimation animation) {
        // A value outside the four handled cases is ignored.
        switch (animation) {
            case IDLE:
                startIdleAnimation();
                break;
            case IN_PROGRESS:
                startProgressAnimation();
                break;
            case ERROR:
                startErrorAnimation();
                break;
            case SUCCESS:
                startSuccessAnimation();
                break;
        }
    }

    private void startSuccessAnimation() {
        setVisibility(VISIBLE);
        animatorSet.cancel();
        // progress / 20 converts back to step units with integer division, so the finish run
        // starts from where the line is now. For example, progress 1000 gives step 50.
        Animator successAnimator = createAnimator(AnimationProfile.getFinishAnimationStep(progress / 20));
        successAnimator.addListener(new ProgressSuccessListener(this));
        // While the finishing animator runs, the state published is IN_PROGRESS.
        animationSubject.onNext(ProgressBarAnimation.IN_PROGRESS);
        successAnimator.start();
        animators.add(successAnimator);
    }

    private void startErrorAnimation() {
        setVisibility(VISIBLE);
        // Cancelling the sequential set stops further in-progress steps before the revert animator
        // starts from the current position.
        animatorSet.cancel();
        Animator errorAnimator = createAnimator(AnimationProfile.getRevertAnimationStep(progress / 20));
        animationSubject.onNext(ProgressBarAnimation.ERROR);
        errorAnimator.addListener(new ProgressIdleListener(this));
        errorAnimator.start();
        animators.add(errorAnimator);
    }

    private void startIdleAnimation() {
        // Listeners are removed before cancel, so the success and idle listeners attached above do
        // not fire. progress is then zeroed and the view redrawn with an empty line; visibility is
        // left unchanged.
        for (Animator animator : animators) {
            animator.removeAllListeners();
            animator.cancel();
        }
        progress = DEFAULT_PROGRESS;
        animators.clear();
        invalidate();
        animationSubject.onNext(ProgressBarAnimation.IDLE);
    }

    private void startProgressAnimation() {
        setVisibility(VISIBLE);
        animationSubject.onNext(ProgressBarAnimation.IN_PROGRESS);
        // While the sequential set is started or running, a repeat call only republishes
        // IN_PROGRESS and does not restart the line.
        if (animatorSet.isRunning() || animatorSet.isStarted()) {
            return;
        }
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(getProgressAnimations());
        animatorSet.setStartDelay(600);
        animatorSet.removeAllListeners();
        animatorSet.start();
        animators.add(animatorSet);
    }

    // a progress of 2000 spans the full width
    private float getEndX() {
        // For example, a width of 1080 and progress of 1000 put the line's end at 540.
        return progress * this.getMeasuredWidth() / 2000f;
    }

    /**
     * Builds one ValueAnimator per step of the VehicleStatus profile; startProgressAnimation plays
     * them one after another.
     */
    private List<Animator> getProgressAnimations() {
        List<Animator> animatorArrayList = new ArrayList<>();
        for (AnimationProfile.AnimationStep animationStep : AnimationProfile.VehicleStatus.getAnimationSteps()) {
            animatorArrayList.add(createAnimator(animationStep));
        }
        return animatorArrayList;
    }

    public final ValueAnimator createAnimator(AnimationProfile.AnimationStep step) {
        // Scales step values by 20 into progress units: a step from 10 to 40 animates 200 to 800
        // over step.duration milliseconds.
        ValueAnimator animator = ValueAnimator.ofInt(step.start * 20, step.end * 20);
        animator.setDuration(step.duration);
        animator.addUpdateListener(new RemoteProgressUpdateListener(this));
        return animator;
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stroke width is derived from the view height through d_2.g, and the colour is the accent
        // colour; both are read on every draw.
        paint.setStrokeWidth(com.google.gson.internal.d_2.g(getContext(), getHeight()));
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        // The line runs horizontally at getY(), and its right end comes from getEndX.
        canvas.drawLine(getX(), this.getY(), getEndX(), this.getY(), paint);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Animators pause while the window is not visible and resume when it is, so progress does
        // not advance in the background.
        if (visibility != VISIBLE) {
            for (Animator animator : animators) {
                animator.pause();
            }
        } else {
            for (Animator animator : animators) {
                animator.resume();
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height copies the parent's current measured height, and the width spec is passed through
        // as given.
        setMeasuredDimension(widthMeasureSpec, ((View) getParent()).getMeasuredHeight());
    }

}
