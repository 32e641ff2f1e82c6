/*
 * Combining step for header updates: given the latest schedule list and home state, it returns
 * them as a Pair without suspending.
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

@DebugMetadata(c = "com.prireto.feature.peltevo.ui.home.PelteVoHomeViewModel$onScheduleHeaderUpdated$1", f = "PelteVoHomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ScheduleHeaderUpdateCollector extends SuspendLambda implements Function3<List, HomeState, Continuation, Object> {
    public List schedules;
    public HomeState homeState;

    public ScheduleHeaderUpdateCollector(Continuation<? super ScheduleHeaderUpdateCollector> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(List list, HomeState homeState, Continuation continuation) {
        // A fresh instance per call keeps each combination's arguments in its own fields, so
        // overlapping invocations cannot overwrite one another.
        ScheduleHeaderUpdateCollector scheduleHeaderUpdateCollector = new ScheduleHeaderUpdateCollector(continuation);
        scheduleHeaderUpdateCollector.schedules = list;
        scheduleHeaderUpdateCollector.homeState = homeState;
        return scheduleHeaderUpdateCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure. Otherwise the Unit passed by invoke is
        // ignored and the pair is built straight away.
        ServiceUtils.throwIfFailure(result);
        return new Pair<>(this.schedules, this.homeState);
    }
}
