// Stand-in: app.flow.x_2, the shrunk name of the flow that kotlinx.coroutines.flow.FlowKt.combine(flow1,
// flow2, transform) returns; hands on to the real combine.
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class x_2 implements Flow<Object> {
    private final Flow<Object> combined;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public x_2(Flow first, Flow second, Function3 transform) {
        this.combined = FlowKt.combine(first, second, transform);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return this.combined.collect(collector, continuation);
    }
}
