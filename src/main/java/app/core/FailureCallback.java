package app.core;

import com.prireto.jaguar.feature.pin.PinView;

import scheduler.RepeatingTask;

/**
 * Start listener of PinView's fail animation: shows the animation in place of the PIN pad while
 * it plays, and the refused PIN's error (the attempts left) under it.
 */
public final class FailureCallback implements RepeatingTask.TimeoutListener {
    public final int caseId;
    public final Object target;

    public FailureCallback(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onTimeout() {
        PinView.showProgress((PinView) this.target);
        ((PinView) this.target).refreshState();
    }
}
