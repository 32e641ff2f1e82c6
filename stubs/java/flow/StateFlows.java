// Stand-in: kotlinx.coroutines.flow.StateFlowKt's MutableStateFlow(value) factory under the renamed
// name flow.StateFlows; hands on to the real one.
package flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlows {
    private StateFlows() {
    }

    public static <T> MutableStateFlow<T> of(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
