/*
 * Builds the stream of CAC cycle start times from the shared CacStatusUseCase stream in three
 * wrapped stages: an RxDispatcher stage, a StateMapper stage, and a CallbackDispatcher stage that
 * is handed this use case. CacCycleStatusCombiner reads the result as its second source, and
 * CacStatusTrackerUseCase keeps a reference to this class.
 */
package app.cac;

import analytics.AnalyticsTracker;

import com.prireto.jaguar.api.remote.cac.CacTime;

import inject.Injectable;

import io.reactivex.internal.operators.observable.q0_2;

import app.remote2.RxDispatcher;

@Injectable
public final class CacCycleStartTimeUseCase extends usecase.UseCase {
    public final CacStatusUseCase cacStatusUseCase;
    public final AnalyticsTracker analytics;

    public CacCycleStartTimeUseCase(CacStatusUseCase cacStatusUseCase, AnalyticsTracker analytics) {
        super();
        rg.i.e(cacStatusUseCase, "cacStatusUseCase");
        rg.i.e(analytics, "analytics");
        this.cacStatusUseCase = cacStatusUseCase;
        this.analytics = analytics;
    }

    @Override
    public final io.reactivex.Observable<CacTime> getMaybe() {
        io.reactivex.internal.operators.observable.m_2 statusStream = new q0_2<>(this.cacStatusUseCase.getMaybe(), new RxDispatcher(28)).p();
        q0_2 mapped = new q0_2<>(statusStream, new animation.StateMapper(27));
        // The dispatcher receives this instance, so it can reach the analytics and
        // cacStatusUseCase fields; the two library constants below are passed alongside it to the
        // wrapping stage.
        app.core.CallbackDispatcher callbackDispatcher = new app.core.CallbackDispatcher(19, this);
        io.reactivex.internal.functions.a_2.m_2 consumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        return new io.reactivex.internal.operators.observable.p_2<>(mapped, callbackDispatcher, consumer, emptyAction);
    }
}
