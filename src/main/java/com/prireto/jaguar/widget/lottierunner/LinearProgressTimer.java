/*
 * Timer whose progress rises linearly from 0 to 1 over its duration and which, when it finishes,
 * calls advanceItem on its listener.
 */
package com.prireto.jaguar.widget.lottierunner;

public final class LinearProgressTimer extends ProgressTimer {

    public interface FinishListener extends ProgressListener {

    }


    public final float duration;
    public final FinishListener target;

    public LinearProgressTimer(float millisInFuture, FinishListener listener) {
        super(millisInFuture, listener);
        duration = millisInFuture;
        this.target = listener;
    }

    @Override
    public final float progressAt(long millisUntelFinished) {
        // Example: a duration of 1000 with 250 ms left gives (1000 - 250) / 1000 = 0.75.
        return (duration - millisUntelFinished) / duration;
    }

    @Override
    public final void onFinish() {
        ((LottieAnimatorView) target).advanceItem();
    }


}
