package app.callbacks;

import animation.AnimationHolder;

/**
 * The one-capture grouped completion callback of app.peltevo.demo under the name its callers here
 * use, as an animation completion listener; every case is CallbackDispatcher's.
 */
public final class CompletionCallbacks extends app.peltevo.demo.CallbackDispatcher implements AnimationHolder.CompletionListener {
    public CompletionCallbacks(int caseId, Object target) {
        super(caseId, target);
    }
}
