/*
 * ScheduleListCombiner casts its pair's first element to List and its second to
 * ScheduleResourceInformation. The order built here, list first and resource information second,
 * must therefore stay as it is, or that cast fails at runtime.
 */
package app.peltevo.home;

import java.util.List;

import app.compat.ServiceUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Combining step for schedule-list updates. It pairs the latest schedule list with the latest
 * ScheduleResourceInformation (the selected schedule).
 */
@DebugMetadata(c = "com.prireto.feature.peltevo.ui.home.PelteVoHomeViewModel$onScheduleListUpdated$1", f = "PelteVoHomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ScheduleListUpdateCollector extends SuspendLambda implements Function3<List, ScheduleResourceInformation, Continuation, Object> {
    public List schedules;
    public ScheduleResourceInformation listState;

    public ScheduleListUpdateCollector(Continuation<? super ScheduleListUpdateCollector> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(List list, ScheduleResourceInformation scheduleListState, Continuation continuation) {
        // Each call builds a fresh instance holding its own arguments, so concurrent combinations
        // do not overwrite each other's fields.
        ScheduleListUpdateCollector scheduleListUpdateCollector = new ScheduleListUpdateCollector(continuation);
        scheduleListUpdateCollector.schedules = list;
        scheduleListUpdateCollector.listState = scheduleListState;
        return scheduleListUpdateCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Throws if the resumed result is a failure. The pair is returned directly, so this step
        // completes without suspending.
        ServiceUtils.throwIfFailure(result);
        return new Pair<>(this.schedules, this.listState);
    }
}
