/*
 * Drives the fingerprint unlock setting for its view. attachView follows a stream from the
 * biometrics use case on uiScheduler and hands each item to the view through a DispatchHandler,
 * kept for the life of the view attachment. onViewAttached adds four subscriptions that are
 * disposed on detach. One follows the biometrics state combined by i.y with the view's result
 * subject mapped through this presenter. One follows PIN updates. The last two take the view's
 * fingerprint subject through two different filters, one to an ErrorConsumer and one to a
 * ViewActionConsumer.
 */
package com.prireto.jaguar.feature.more.fingerprint;

import chargebutton.ViewActionConsumer;

import analytics.AnalyticsTracker;

import app.biometrics3.PinRepository;

import app.biometrics2.BiometricsRepository;

import callbacks.CallbackDispatcher;

import com.prireto.jaguar.base.BasePresenter;

import app.mapping.ErrorConsumer;

import app.remote2.FilterPredicate;
import app.remote2.ResultFilter;

import app.auth.tokens.DispatchHandler;

import io.reactivex.Scheduler;
import io.reactivex.i;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.subjects.b_2;

import java.util.Objects;

import account.MappingFunction;

import app.biometrics.BiometricsVehicleUseCase;

public final class FingerprintPresenter extends BasePresenter<FingerprintPresenter.FingerprintPresenterView> {
    public final BiometricsVehicleUseCase fingerprintStore;
    public final PinRepository settingsRepo;
    public final BiometricsRepository authRepo;
    public final AnalyticsTracker analytics;
    public final Scheduler uiScheduler;

    public FingerprintPresenter(BiometricsVehicleUseCase fingerprintStore, PinRepository settingsRepo,
                                BiometricsRepository authRepo, AnalyticsTracker analytics, Scheduler uiScheduler) {
        this.fingerprintStore = fingerprintStore;
        this.settingsRepo = settingsRepo;
        this.authRepo = authRepo;
        this.analytics = analytics;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public final void attachView(FingerprintPresenterView view) {
        super.attachView(view);
        // The use case's stream is converted by p() and then delivered on uiScheduler by C.
        i enabledUpdates = this.fingerprintStore.getMaybe().p().C(this.uiScheduler);
        // Fails before subscribing if the view is null, so the handler is never built around a
        // null view.
        Objects.requireNonNull(view);
        this.addViewDisposable(enabledUpdates.subscribe(new DispatchHandler(7, view)));
    }

    @Override
    public final void onViewAttached(final FingerprintPresenterView view) {
        // Results from the view's result subject pass through a MappingFunction bound to this
        // presenter before i.y joins them with the biometrics state.
        this.addDetachDisposable(i.y(this.authRepo.observeBiometricsState(),
                        view.getResultSubject().s(new MappingFunction(2, this)))
                .C(this.uiScheduler).subscribe(new CallbackDispatcher(6, view)));

        // A PIN accepted in the dialog closes it and switches fingerprint unlock on.
        addDetachDisposable(this.settingsRepo.observePin().C(this.uiScheduler)
                .subscribe(new app.callbacks.ResultDispatcher(16, this, view)));

        // The fingerprint subject is read twice, once for each branch; each branch uses its own
        // filter and consumer.
        b_2 fingerprintSubject = view.getFingerprintSubject();
        ResultFilter resultFilter = new ResultFilter(13);
        addDetachDisposable(new w_2<>(fingerprintSubject, resultFilter)
                .J(uiScheduler)
                .subscribe(new ErrorConsumer(18, this, view)));

        // The second branch filters with FilterPredicate rather than ResultFilter and sends what
        // passes to a ViewActionConsumer bound to this presenter.
        b_2 otherFingerprintSubject = view.getFingerprintSubject();
        FilterPredicate filterPredicate = new FilterPredicate(13);
        addDetachDisposable(new w_2<>(otherFingerprintSubject, filterPredicate)
                .J(uiScheduler).subscribe(new ViewActionConsumer(9, this)));
    }

    public interface FingerprintPresenterView {
        void setButtonEnabled(boolean enabled);

        b_2 getFingerprintSubject();

        void showDialog();

        void dismissDialog();

        void setVisible(boolean visible);

        b_2 getResultSubject();
    }
}
