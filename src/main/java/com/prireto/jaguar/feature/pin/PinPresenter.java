/*
 * Presenter for PIN entry that links the PinScreen to PinRepository and the stored biometrics
 * state. onViewAttached builds six chains, all registered with addDetachDisposable. Typed entries
 * pass through side effects and a MultiDispatcher step to the view. Repository PIN and hasPin
 * updates drive PinStateConsumer, and repository errors go to ResultDispatcher. An r0_2.a stream
 * triggers CompositeCallback, and sensor-state tokens joined with the biometrics state decide the
 * PinTarget. Results are moved with C onto observeScheduler before the view sees them.
 */
package com.prireto.jaguar.feature.pin;

import app.callbacks.ResultDispatcher;
import app.callbacks.RemoteStreamFunctions;

import app.remote2.DispatchAdapter;
import app.remote2.PresenterCallbacks;
import app.remote2.ScheduleEnabledCoroutine;

import tokens.PinTokenMapper;

import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.journey.ZipFunction;
import com.prireto.jaguar.base.BasePresenter;

import app.callback.MultiDispatcher;

import app.core.ActionDispatcher;

import io.reactivex.i;
import io.reactivex.internal.operators.observable.h0_2;
import io.reactivex.internal.operators.observable.o1_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.r0_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w_2;

import app.biometrics3.PinRepository;
import app.biometrics3.PinTokenConsumer;
import app.biometrics3.PinStateConsumer;

import app.biometrics2.BiometricsRepository;

import analytics.AnalyticsTracker;

import app.remote.vehicle.RxDispatcher;

import animation.LambdaDispatcher;

import app.mapping.DispatchingMapper;

import app.ui.CompositeCallback;

import presentation.PinTargetConsumer;

public final class PinPresenter extends BasePresenter<PinPresenter.PinScreen> {
    /**
     * The PinTarget this presenter uses; it starts as REMOTE_FEATURES and is overwritten by
     * PinView.showForTarget.
     */
    public PinTarget target = PinTarget.REMOTE_FEATURES;
    public final PinRepository repository;
    public final ErrorMapper errorMapper;
    public final AnalyticsTracker analytics;
    public final io.reactivex.n_2 observeScheduler;
    public final BiometricsRepository settingsStore;

    public PinPresenter(
            PinRepository repository,
            ErrorMapper errorMapper,
            AnalyticsTracker analytics,
            BiometricsRepository settingsStore,
            io.reactivex.n_2 observeScheduler) {
        this.repository = repository;
        this.errorMapper = errorMapper;
        this.analytics = analytics;
        this.observeScheduler = observeScheduler;
        this.settingsStore = settingsStore;
    }

    @Override
    public final void onViewAttached(PinScreen view) {
        io.reactivex.subjects.b_2 pinObservable = view.getPinEntries();
        PinTokenConsumer entryConsumer = new PinTokenConsumer(view, 0);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        // PinTokenConsumer(view, 0) is the first consumer of each raw entry, ahead of the
        // DispatchAdapter(16) step in w_2.
        p_2 entries = new p_2<>(pinObservable, entryConsumer, emptyConsumer, emptyAction);
        DispatchAdapter entryFilter = new DispatchAdapter(16);
        s0_2 filteredEntries = new w_2<>(entries, entryFilter).C(observeScheduler);
        ActionDispatcher entryAction = new ActionDispatcher(8, view);
        // ActionDispatcher with the view runs on each entry after C. Then s applies
        // MultiDispatcher(12, this), which receives the presenter, and the result is moved back to
        // observeScheduler.
        s0_2 verifications =
                new p_2<>(filteredEntries, entryAction, emptyConsumer, emptyAction)
                        .s(new MultiDispatcher(12, this))
                        .C(observeScheduler);
        MultiDispatcher terminateAction = new MultiDispatcher(12, view);
        // q adds MultiDispatcher(12, view) in its action slot. Results go to
        // PinTokenConsumer(view, 1) and errors to RxDispatcher(25), so the same consumer class
        // appears with 0 and 1 at the two ends of this chain.
        addDetachDisposable(
                new q<>(verifications, emptyConsumer, terminateAction)
                        .subscribe(new PinTokenConsumer(view, 1), new RxDispatcher(25)));

        addDetachDisposable(
                repository
                        .observePin()
                        .C(observeScheduler)
                        .subscribe(new PinStateConsumer(view, 1)));

        // p is applied to errorSubject before C, so ResultDispatcher, given the presenter and
        // view, sees the stream after that step; LambdaDispatcher(28) takes errors.
        addDetachDisposable(
                repository
                        .errorSubject
                        .p()
                        .C(observeScheduler)
                        .subscribe(new ResultDispatcher(21, this, view), new LambdaDispatcher(28)));

        io.reactivex.subjects.a_2 hasPinUpdates = repository.hasPinUpdates;
        // hasPinUpdates is wrapped in h0_2 and passed through p both before and after the
        // PresenterCallbacks(5, this) step, so p also applies to what that step returns.
        addDetachDisposable(
                new h0_2<>(hasPinUpdates)
                        .p()
                        .s(new PresenterCallbacks(5, this))
                        .p()
                        .C(observeScheduler)
                        .subscribe(new PinStateConsumer(view, 0)));

        // CompositeCallback with the view sits in q's action slot, the same slot terminateAction
        // uses above, and LambdaDispatcher(27) is the only subscriber callback.
        s0_2 empty = r0_2.a.C(observeScheduler);
        CompositeCallback emptyCallback = new CompositeCallback(6, view);
        addDetachDisposable(
                new q<>(empty, emptyConsumer, emptyCallback)
                        .subscribe(new LambdaDispatcher(27)));

        // Token updates combined with the biometrics state decide the pin target
        PinRepository pinRepository = this.repository;
        // The sensor-state stream is mapped by RemoteStreamFunctions(22), then by PinTokenMapper
        // and DispatchingMapper, both given the repository. Only then is it joined by i.f with the
        // biometrics state through ZipFunction(18).
        i tokens = pinRepository.tokenSource.observeSensorState();
        RemoteStreamFunctions tokenFunction = new RemoteStreamFunctions(22);
        i combined =
                i.f(
                        new q0_2<>(tokens, tokenFunction)
                                .s(new PinTokenMapper(1, pinRepository))
                                .s(new DispatchingMapper(27, pinRepository)),
                        settingsStore.observeBiometricsState(),
                        new ZipFunction(18));
        ScheduleEnabledCoroutine targetMapper = new ScheduleEnabledCoroutine(17);
        // ScheduleEnabledCoroutine(17) is applied in w_2 to each joined value. o1_2 wraps the
        // result before PinTargetConsumer, given the presenter and view, receives it on
        // observeScheduler.
        w_2 targets = new w_2<>(combined, targetMapper);
        addDetachDisposable(
                new o1_2<>(targets)
                        .C(observeScheduler)
                        .subscribe(new PinTargetConsumer(17, this, view)));
    }

    /**
     * Immutable pair of flags for whether biometric and remote unlock are available; both are
     * fixed at construction.
     */
    public static final class PinAvailability {
        public final boolean biometricAvailable;
        public final boolean remoteAvailable;

        public PinAvailability(boolean biometricAvailable, boolean remoteAvailable) {
            this.biometricAvailable = biometricAvailable;
            this.remoteAvailable = remoteAvailable;
        }
    }

    /**
     * Screen contract: getPinEntries is the only input, a subject the presenter subscribes to; the
     * other methods are commands the presenter's consumers can call on the screen.
     */
    public interface PinScreen {
        io.reactivex.subjects.b_2 getPinEntries();

        void showBiometricHelper();

        void hideBiometricHelper();

        void showBottomSheet();

        void dismissBottomSheet();

        void reset();

        void onTooManyAttempts();

        void showNoInternetDialog();

        void onPinFailed(int attempts);

        void onNetworkError();

        void playSuccessAnimation();

        void clearPinDisplay();

        void onProgressReady();
    }
}
