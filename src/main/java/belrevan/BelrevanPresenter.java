/*
 * Feeds two reactive sources into the attached view: range details from the VehicleStatusCombiner
 * use case and the stream from VehicleRunningStatus. Each stream is combined with the injected UI
 * scheduler and wrapped in callback objects created around the view. The range stream also passes
 * through a function object built from the injected RangeResources. Nothing is subscribed until
 * onViewAttached, and the view is never kept in a field.
 */
package belrevan;

import animation.SwitchingCallback;

import app.dranovo.ReactiveLambda;

import app.main2.VehicleStatusCombiner;

import app.mapping.SwitchingFunction;

import app.range.RangeDetailsForRangeView;
import app.range.RangeResources;

import app.remote2.RxDispatcher;

import app.vehicle3.VehicleRunningStatus;

import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.Scheduler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.s0_2;

import runtime.Intrinsics;

/**
 * Binds range details and the belrevan state to the attached view. Both subscriptions go
 * through addDetachDisposable, so they are tied to the view's attachment rather than to the
 * presenter.
 */
public final class BelrevanPresenter extends BasePresenter<BelrevanPresenter.BelrevanView> {

    public final VehicleRunningStatus belrevanInProgressUseCase;
    public final Scheduler uiScheduler;
    public final VehicleStatusCombiner rangeDetailsUseCase;
    /**
     * Handed to the range stream's function object on each attach and used nowhere else.
     */
    public final RangeResources mapper;

    /**
     * Each dependency is null-checked immediately, so a missing binding fails when the presenter
     * is built rather than when a view attaches.
     */
    public BelrevanPresenter(
            VehicleRunningStatus belrevanInProgressUseCase,
            Scheduler uiScheduler,
            VehicleStatusCombiner rangeDetailsUseCase,
            RangeResources mapper
    ) {
        Intrinsics.checkNotNullParameter(belrevanInProgressUseCase, "belrevanInProgressUseCase");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(rangeDetailsUseCase, "rangeDetailsUseCase");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.belrevanInProgressUseCase = belrevanInProgressUseCase;
        this.uiScheduler = uiScheduler;
        this.rangeDetailsUseCase = rangeDetailsUseCase;
        this.mapper = mapper;
    }

    @Override
    public void onViewAttached(BelrevanView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // observe() is called again on every attach, so each attach builds its own chain instead
        // of reusing one from an earlier attach.
        s0_2 rangeDetails = rangeDetailsUseCase.observe().C(uiScheduler);
        RangeResources mapper = this.mapper;
        SwitchingFunction rangeMapping = new SwitchingFunction(19, mapper);
        q0_2 mappedRange = new q0_2<>(rangeDetails, rangeMapping);
        DispatchingCallback rangeCallback = new DispatchingCallback(22, view);
        io.reactivex.internal.functions.a_2.l_2 defaultAction = io.reactivex.internal.functions.a_2.c;
        addDetachDisposable(new q<>(mappedRange, rangeCallback, defaultAction)
                .subscribe(new ReactiveLambda(5, view), new RxDispatcher(20)));

        // The belrevan stream is subscribed on its own, so range updates and
        // belrevan updates reach the view independently. The empty subscribe() leaves all
        // handling to the wrapping callback.
        s0_2 belrevan = belrevanInProgressUseCase.observe().C(uiScheduler);
        SwitchingCallback belrevanCallback = new SwitchingCallback(25, view);
        io.reactivex.internal.functions.a_2.m_2 defaultConsumer = io.reactivex.internal.functions.a_2.d;
        addDetachDisposable(new p_2<>(belrevan, belrevanCallback, defaultConsumer, defaultAction).subscribe());
    }

    /**
     * The presenter reaches an implementation only through the callback objects created in
     * onViewAttached.
     */
    public interface BelrevanView {

        void showLoading();

        void hideLoading();

        void setBelrevanEnabled(boolean enabled);

        void setClicksEnabled(boolean enabled);

        void setRange(RangeDetailsForRangeView range);
    }
}
