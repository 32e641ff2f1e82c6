package departure;

import app.sharedflow.SharedFlowFactory;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Event flow factory under the name the guardian onboarding view model calls; see
 * SharedFlowFactory.
 */
public final class IxdaTorVisibility {

    private IxdaTorVisibility() {
    }

    public static MutableSharedFlow create(int replay, int defaults) {
        return SharedFlowFactory.mutableSharedFlow(replay, defaults);
    }
}
