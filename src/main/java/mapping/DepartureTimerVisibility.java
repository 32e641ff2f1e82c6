package mapping;

import app.sharedflow.SharedFlowFactory;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Held by the guardian-mode presenter, which only checks it for null; createFlow builds its event
 * flows (see SharedFlowFactory).
 */
public final class DepartureTimerVisibility {

    public static MutableSharedFlow createFlow(int replay, int defaults) {
        return SharedFlowFactory.mutableSharedFlow(replay, defaults);
    }
}
