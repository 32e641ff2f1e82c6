/*
 * Second combining step for schedule-list updates. It takes the pair of schedule list and
 * selected-schedule information plus the current home state, and flattens them into one Triple in
 * that order. It never suspends, and each call runs on a fresh instance.
 */
package app.peltevo.home;

import java.util.List;

import app.compat.ServiceUtils;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.prireto.feature.peltevo.ui.home.PelteVoHomeViewModel$onScheduleListUpdated$2", f = "PelteVoHomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ScheduleListCombiner extends SuspendLambda implements Function3<Pair, HomeState, Continuation, Object> {
    public Pair pair;
    public HomeState homeState;

    public ScheduleListCombiner(Continuation<? super ScheduleListCombiner> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Pair pair, HomeState homeState, Continuation continuation) {
        // A new instance per call holds this call's arguments, so overlapping invocations never
        // share the pair and homeState fields.
        ScheduleListCombiner scheduleListCombiner = new ScheduleListCombiner(continuation);
        scheduleListCombiner.pair = pair;
        scheduleListCombiner.homeState = homeState;
        return scheduleListCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the triple is built.
        ServiceUtils.throwIfFailure(result);
        Pair pair = this.pair;
        // The casts assume the pair holds a List then a ScheduleResourceInformation, as that collector
        // builds it. Any other shape throws ClassCastException.
        return new Triple<>((List) pair.getFirst(), (ScheduleResourceInformation) pair.getSecond(), this.homeState);
    }
}
