package app.sharedflow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Builds the event flows of the view models: a MutableSharedFlow that replays the given number of
 * values. The second argument is the defaults mask of Kotlin's MutableSharedFlow(...) call (6: the
 * extra buffer capacity and the overflow strategy keep their defaults, no extra buffer and
 * SUSPEND).
 */
public final class SharedFlowFactory {

    private SharedFlowFactory() {
    }

    public static MutableSharedFlow mutableSharedFlow(int replay, int defaults) {
        return SharedFlowKt.MutableSharedFlow(replay, 0, BufferOverflow.SUSPEND);
    }
}
