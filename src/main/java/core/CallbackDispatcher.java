package core;

import com.prireto.jaguar.feature.pin.changepin.ChangePinView;

import scheduler.RepeatingTask;

/**
 * End listener of ChangePinView's fail animation: hides the animation and shows the PIN dots
 * again.
 */
public final class CallbackDispatcher implements RepeatingTask.CompletionListener {
    public final int caseId;
    public final Object target;

    public CallbackDispatcher(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick() {
        ChangePinView.hideProgress((ChangePinView) this.target);
    }
}
