package com.prireto.jaguar.widget.lottierunner;

import android.os.CountDownTimer;

/**
 * Countdown timer that ticks every 16 ms and passes the progress of each tick to a
 * {@link LottieAnimatorView}.
 */
public abstract class ProgressTimer extends CountDownTimer {

    /**
     * Maps the time left to animation progress.
     */
    public abstract float progressAt(long millisUntilFinished);

    public final ProgressListener listener;

    public ProgressTimer(float millisInFuture, ProgressListener listener) {
        // The duration is truncated to whole milliseconds. A 16 ms tick gives about 60 progress
        // updates per second.
        super((long) (millisInFuture), 16);
        this.listener = listener;
    }


    @Override
    public final void onTick(long millisUntilFinished) {
        ((LottieAnimatorView) listener).setProgress2(progressAt(millisUntilFinished));
    }

    public interface ProgressListener {
    }
}
