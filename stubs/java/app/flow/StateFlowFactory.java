// Stand-in: app.flow.StateFlowFactory, the shrunk name of kotlinx.coroutines.flow.StateFlowKt's
// MutableStateFlow(value) factory; hands on to the real one.
package app.flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlowFactory {

    private StateFlowFactory() {
    }

    public static <T> MutableStateFlow<T> create(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
