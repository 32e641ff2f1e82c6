package analytics;

import animation.AnimationHolder;

/**
 * The one-capture grouped completion callback of this package under the name its callers here
 * use; every case is LambdaDispatcher's onCompletion (6: the beep/flash button back to IDLE).
 */
public final class TrackingCallbacks implements AnimationHolder.CompletionListener {
    public final LambdaDispatcher dispatcher;

    public TrackingCallbacks(int caseIndex, Object target) {
        this.dispatcher = new LambdaDispatcher(caseIndex, target);
    }

    @Override
    public final void onCompletion() {
        dispatcher.onCompletion();
    }
}
