/*
 * Builds a Completable from the CAC service-state subject of the view model. The subject passes
 * through a StreamDispatcher stage, then through a stage that invokes an ActionConsumer holding
 * this use case, which gives it the repository and the analytics tracker. The result is wrapped in
 * j0_2 and returned. Unlike the other use cases here, this class carries no @Injectable
 * annotation.
 */
package app.cac;

import climate2.ActionConsumer;

import analytics.AnalyticsTracker;

import com.prireto.jaguar.api.remote.cac.CacViewModel;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import io.reactivex.internal.operators.observable.j0_2;

import streams.StreamDispatcher;

public final class CacSubscriptionSyncUseCase extends usecase.UseCase {
    public final CacViewModel cacRepository;
    public final AnalyticsTracker analytics;

    public CacSubscriptionSyncUseCase(CacViewModel cacRepository, AnalyticsTracker analytics) {
        super();
        rg.i.e(cacRepository, "cacRepository");
        rg.i.e(analytics, "analytics");
        this.cacRepository = cacRepository;
        this.analytics = analytics;
    }

    @Override
    public final io.reactivex.a_2 getCompletable() {
        io.reactivex.subjects.a_2 serviceState = this.cacRepository.getServiceSubject(ServiceName.CAC);
        StreamDispatcher streamDispatcher = new StreamDispatcher(20);
        // getClass() makes a null subject fail with NullPointerException before any stage is
        // built.
        serviceState.getClass();
        io.reactivex.internal.operators.observable.w_2 filtered = new io.reactivex.internal.operators.observable.w_2<>(serviceState, streamDispatcher);
        ActionConsumer actionConsumer = new ActionConsumer(26, this);
        io.reactivex.internal.functions.a_2.m_2 consumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.operators.observable.p_2 observed = new io.reactivex.internal.operators.observable.p_2<>(filtered, actionConsumer, consumer, emptyAction);
        return new j0_2<>(observed);
    }
}
