/*
 * Drives a CacView from reactive streams and turns Honk and Unlock actions into CAC start and stop
 * requests. The constructor only stores collaborators. onViewAttached makes twelve subscriptions,
 * over use-case getMaybe and getCompletable streams, the state subject getOrCreateState returns
 * for ServiceName.CAC, the view's button and stop-click streams, and observeAllStates, then passes
 * all their disposables at once to ViewFinder.addDisposables. All but slot 10 are given
 * observeScheduler through observeOn or C. onSubscriptionChanged sends its request through the
 * start or stop use case's cacRepository with subscribeWithPin.
 */
package app.cac2;

import app.callback.ReactiveCallback;
import app.cac.CacAvailability;
import app.cac.CacCycleStatusCombiner;
import app.cac.CacInhibitedReasonCombiner;
import app.cac.CacRepositories;
import app.cac.CacRepositoryPair;
import app.cac.CacStatusSwitch;
import app.cac.CacStatusTrackerUseCase;
import app.cac.CacStatusUseCase;
import app.cac.CacSubscriptionSyncUseCase;
import app.cac.CacValidityMapper;
import app.callbacks.ResultDispatcher;
import app.dranovo.ReactiveLambda;
import app.compat.ViewFinder;
import app.remote2.FilterPredicate;
import app.remote2.ParkedLocationObserver;
import app.remote2.RemoteFunctionPresenter;
import app.remote2.RxCallbacks;
import app.ui.DateFormatMonitor;
import account.requests.FunctionMapper;
import animation.SwitchingCallback;
import analytics.AnalyticsTracker;
import analytics.ErrorLogConsumer;
import analytics.LambdaDispatcher;
import app.di5.SwitchMapper;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.remote.cac.CacViewModel;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import jalvano.DispatchingConsumer;
import jalvano.ErrorConsumer;
import jalvano.ErrorRelay;
import jalvano.ErrorReporter;
import jalvano.FailureConsumer;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;

/**
 * CacStatus is the item type observeFeature must emit; CacView is the type onViewAttached
 * receives.
 */
public final class CacPresenter extends BaseRemotePresenter<CacPresenter.CacView, CacStatus> {

    /**
     * Supplies the getMaybe stream that observeFeature returns.
     */
    public final CacStatusUseCase cacStatusSource;
    /**
     * Its getMaybe stream feeds slot 0 and passes through ReactiveCallback and LambdaDispatcher
     * before CacStatusConsumer(view, 0) receives it.
     */
    public final CacValidityMapper cacLastCycleTimeUseCase;
    /**
     * Its getMaybe stream feeds slot 1 and ends in CacViewConsumer(view, 1).
     */
    public final CacStatusSwitch cacCycleDurationUseCase;
    /**
     * Its getMaybe stream feeds slot 2 and ends in DispatchingConsumer.
     */
    public final CacInhibitedReasonCombiner cacStartInhibitedUseCase;
    /**
     * Its getMaybe stream feeds slot 7 and ends in ReactiveLambda(6, view).
     */
    public final CacAvailability cacStopInhibitedUseCase;
    /**
     * Its cacRepository receives the start request built in the Honk branch of
     * onSubscriptionChanged.
     */
    public final CacRepositories startCacUseCase;
    /**
     * Its cacRepository receives the stop request built in the Unlock branch.
     */
    public final CacRepositoryPair stopCacUseCase;
    /**
     * Its getMaybe stream feeds slot 8.
     */
    public final CacCycleStatusCombiner cacCycleProgressUseCase;
    public final CacStatusTrackerUseCase cacDisplayUseCase;
    /**
     * Its getCompletable stream is slot 10, the one subscription made with no callbacks.
     */
    public final CacSubscriptionSyncUseCase cacFailureAnalyticsUseCase;
    public final AirQualityTextMapper cacFeatureStateRepository;
    public final androidx.lifecycle.q stateLiveData;
    public final androidx.lifecycle.q featureStateLiveData;
    public final CacInhibitedReasonMappings lastCycleUseCase;
    public final DateFormatMonitor featureStateUseCase;
    /**
     * Given through observeOn or C to every subscription in onViewAttached except slot 10.
     */
    public final Scheduler observeScheduler;
    /**
     * Times the 500 ms throttleFirst window on stop clicks in slot 6.
     */
    public final Scheduler debounceScheduler;
    /**
     * Given through J, subscribeOn or e to observeFeature and to slots 0, 1, 2, 7, 8, 9 and 10;
     * slots 3 to 6 and 11 do not receive it.
     */
    public final Scheduler ioScheduler;
    /**
     * Records Event.CAC_START in the Honk branch of onSubscriptionChanged.
     */
    public final AnalyticsTracker analyticsTracker;
    public final AirQualityColorMapper cacConfig;
    // Formats the last cycle text; fetched from Koin on first use.
    public final kotlin.Lazy<app.ui.DateTimeFormatter2> lastCycleFormatter = org.koin.java.KoinJavaComponent.inject(app.ui.DateTimeFormatter2.class);

    /**
     * Only stores dependencies. No stream is subscribed until onViewAttached runs.
     */
    public CacPresenter(CacViewModel view, CacStatusUseCase cacStatusSource, CacValidityMapper cacLastCycleTimeUseCase,
                        CacStatusSwitch cacCycleDurationUseCase, CacInhibitedReasonCombiner cacStartInhibitedUseCase,
                        CacAvailability cacStopInhibitedUseCase, CacRepositories startCacUseCase,
                        CacRepositoryPair stopCacUseCase, CacCycleStatusCombiner cacCycleProgressUseCase,
                        CacStatusTrackerUseCase cacDisplayUseCase, CacSubscriptionSyncUseCase cacFailureAnalyticsUseCase,
                        AirQualityTextMapper cacFeatureStateRepository, androidx.lifecycle.q stateLiveData, androidx.lifecycle.q featureStateLiveData, CacInhibitedReasonMappings lastCycleUseCase,
                        DateFormatMonitor featureStateUseCase, Scheduler observeScheduler, Scheduler debounceScheduler, Scheduler ioScheduler,
                        AnalyticsTracker analyticsTracker, AirQualityColorMapper cacConfig) {
        // The same ServiceName.CAC key is used with getOrCreateState in onViewAttached and in both PIN
        // requests, so they all address one feature.
        super(view, ServiceName.CAC);
        // The CacViewModel passed as view goes only to super; the CacView that the streams use
        // arrives later through onViewAttached.
        this.cacStatusSource = cacStatusSource;
        this.cacLastCycleTimeUseCase = cacLastCycleTimeUseCase;
        this.cacCycleDurationUseCase = cacCycleDurationUseCase;
        this.cacStartInhibitedUseCase = cacStartInhibitedUseCase;
        this.cacStopInhibitedUseCase = cacStopInhibitedUseCase;
        this.startCacUseCase = startCacUseCase;
        this.stopCacUseCase = stopCacUseCase;
        this.cacCycleProgressUseCase = cacCycleProgressUseCase;
        this.cacDisplayUseCase = cacDisplayUseCase;
        this.cacFailureAnalyticsUseCase = cacFailureAnalyticsUseCase;
        this.cacFeatureStateRepository = cacFeatureStateRepository;
        this.stateLiveData = stateLiveData;
        this.featureStateLiveData = featureStateLiveData;
        this.lastCycleUseCase = lastCycleUseCase;
        this.featureStateUseCase = featureStateUseCase;
        this.observeScheduler = observeScheduler;
        this.debounceScheduler = debounceScheduler;
        this.ioScheduler = ioScheduler;
        this.analyticsTracker = analyticsTracker;
        this.cacConfig = cacConfig;
    }

    @Override
    public final io.reactivex.i<CacStatus> observeFeature() {
        // This stream is tied to ioScheduler, the same scheduler the use-case streams in onViewAttached
        // use before observeScheduler is applied.
        return cacStatusSource.getMaybe()
                .J(ioScheduler);
    }

    /**
     * Honk is routed to the start use case's repository and Unlock to the stop use case's, each
     * sent as the cabin air cleaning start or stop the service request reads. Any
     * other action is only logged and sends nothing. Only the start path records an analytics
     * event, and it does so before subscribeWithPin is called.
     */
    @Override
    public final void onSubscriptionChanged(ServiceName serviceName, ServiceAction serviceAction) {
        rg.i.e(serviceName, "serviceName");
        rg.i.e(serviceAction, "serviceAction");
        if (serviceAction instanceof ServiceAction.ServiceActionHonk) {
            // Tracked before the request is built, so the event is recorded even when the getClass
            // call below throws on a null cacRepository.
            analyticsTracker.track(Event.CAC_START);
            CacRepositories useCase;
            useCase = startCacUseCase;
            app.remote2.AbstractRemoteFunctionController presenter;
            presenter = useCase.cacRepository;
            ParkedLocationObserver lambda;
            // The callback handed to subscribeWithPin wraps this use case; the stop branch builds
            // the same kind around its own use case.
            lambda = new ParkedLocationObserver(13, useCase);
            // getClass() throws NullPointerException when cacRepository is null, before
            // subscribeWithPin is reached; its result is discarded.
            presenter.getClass();
            presenter.subscribeWithPin(ServiceName.CAC, new ServiceAction.StartCabinAirCleaning(), lambda);
        } else if (serviceAction instanceof ServiceAction.ServiceActionUnlock) {
            CacRepositoryPair useCase;
            useCase = stopCacUseCase;
            app.remote2.AbstractRemoteFunctionController presenter;
            presenter = useCase.cacRepository;
            ParkedLocationObserver lambda;
            lambda = new ParkedLocationObserver(13, useCase);
            presenter.getClass();
            // A new StopCabinAirCleaning is built on every call, as is the start action above.
            presenter.subscribeWithPin(ServiceName.CAC, new ServiceAction.StopCabinAirCleaning(), lambda);
        }
        else {
            jl.a_2.a.d("Unknown service action in CAC presenter: " + serviceAction);
        }
    }

    /**
     * Every call asks each use case for its stream again and builds twelve new subscriptions,
     * whose disposables are passed on together at the end.
     */
    @Override
    public final void onViewAttached(CacView view) {
        rg.i.e(view, "view");
        super.onViewAttached(view);
        // Sized to the twelve subscriptions, slots 0 to 11; adding a stream means raising this
        // size, since writing index 12 throws ArrayIndexOutOfBoundsException.
        Disposable[] disposables = new Disposable[12];
        Observable mappedLastCycleTime;
        // Slot 0 applies J(ioScheduler) and K(ReactiveCallback) to the use case's stream, then
        // q0_2 adds LambdaDispatcher before C(observeScheduler).
        mappedLastCycleTime = cacLastCycleTimeUseCase.getMaybe()
                        .J(ioScheduler).K(new ReactiveCallback(1, this));
        LambdaDispatcher distanceMapper;
        distanceMapper = new LambdaDispatcher(24, this);
        // Throws NullPointerException if the chain above yielded null; the Class result is unused.
        mappedLastCycleTime.getClass();
        Disposable lastCycleTimeSubscription;
        lastCycleTimeSubscription = new io.reactivex.internal.operators.observable.q0_2<>(mappedLastCycleTime, distanceMapper)
                .C(observeScheduler).subscribe(
                        new CacStatusConsumer(view, 0),
                        new ErrorReporter(jl.a_2.a, 4));
        rg.i.d(lastCycleTimeSubscription, "cacLastCycleTimeUseCase.\u2026            }, Timber::e)");
        disposables[0] = lastCycleTimeSubscription;
        // Slot 1 uses the same J then C scheduler pair as slot 0, with no extra mapping before
        // CacViewConsumer(view, 1).
        Disposable cycleDurationSubscription;
        cycleDurationSubscription = cacCycleDurationUseCase
                        .getMaybe()
                        .J(ioScheduler)
                        .C(observeScheduler)
                        .subscribe(new CacViewConsumer(view, 1),
                                new ErrorRelay(jl.a_2.a, 6));
        rg.i.d(cycleDurationSubscription, "cacCycleDurationWhileIna\u2026CycleDuration, Timber::e)");
        disposables[1] = cycleDurationSubscription;
        Disposable startInhibitedSubscription;
        // Slot 2 calls subscribeOn and observeOn by name; its DispatchingConsumer gets both view
        // and presenter, unlike the consumers of slots 1, 7 and 8, which get only the view.
        startInhibitedSubscription = cacStartInhibitedUseCase
                        .getMaybe()
                        .subscribeOn(ioScheduler).observeOn(observeScheduler)
                        .subscribe(
                                new DispatchingConsumer(11, view, this),
                        new FailureConsumer(jl.a_2.a, 6));
        rg.i.d(startInhibitedSubscription, "cacStartInhibitedUseCase\u2026            }, Timber::e)");
        disposables[2] = startInhibitedSubscription;
        io.reactivex.subjects.a_2<BaseRemotePresenter.FunctionState> featureStates;
        // Slots 3, 4 and 9 each call getOrCreateState with ServiceName.CAC, the key the
        // constructor passed to super, instead of sharing one local.
        featureStates = getOrCreateState(ServiceName.CAC);
        FilterPredicate predicate;
        predicate = new FilterPredicate(9);
        io.reactivex.internal.operators.observable.w_2 flatMap;
        // Slot 3 wraps the subject in w_2 with FilterPredicate(9) and feeds
        // CacFeatureConsumer(view, this, 1); no ioScheduler is applied here.
        flatMap = new io.reactivex.internal.operators.observable.w_2<>(featureStates, predicate);
        Disposable statusSubscription;
        statusSubscription = flatMap.C(observeScheduler).subscribe(
                new CacFeatureConsumer(view, this, 1),
                new ErrorConsumer(jl.a_2.a, 7));
        rg.i.d(statusSubscription, "onFeatureStateChanged(Se\u2026            }, Timber::e)");
        disposables[3] = statusSubscription;
        io.reactivex.subjects.a_2<BaseRemotePresenter.FunctionState> featureStates2;
        featureStates2 = getOrCreateState(ServiceName.CAC);
        RxCallbacks flatMapper2;
        flatMapper2 = new RxCallbacks(9);
        io.reactivex.internal.operators.observable.w_2 flatMap2;
        // Slot 4 uses RxCallbacks(9) in the same w_2 shape and ends in ResultDispatcher(12, view,
        // this).
        flatMap2 = new io.reactivex.internal.operators.observable.w_2<>(featureStates2, flatMapper2);
        Disposable resultSubscription;
        resultSubscription = flatMap2.C(observeScheduler).subscribe(
                new ResultDispatcher(12, view, this),
                new ErrorConsumer(jl.a_2.a, 4));
        rg.i.d(resultSubscription, "onFeatureStateChanged(Se\u2026            }, Timber::e)");
        disposables[4] = resultSubscription;
        Disposable startClickSubscription;
        // Slot 5 does not throttle button interactions, unlike stop clicks in slot 6, and its
        // SwitchingCallback gets only this presenter, not the view.
        startClickSubscription = view.getButtonInteractions()
                .observeOn(observeScheduler).subscribe(
                        new SwitchingCallback(28, this),
                        new FailureConsumer(jl.a_2.a, 8));
        rg.i.d(startClickSubscription, "view.onStartCacPressed()\u2026            }, Timber::e)");
        disposables[5] = startClickSubscription;
        Observable stopClicks;
        stopClicks = view.getStopClicks();
        // A null from getStopClicks throws NullPointerException here, before throttleFirst is
        // reached.
        stopClicks.getClass();
        Observable throttled;
        // throttleFirst passes the first click and drops the rest for 500 ms timed on
        // debounceScheduler; clicks at 0, 200 and 600 ms let through those at 0 and 600.
        throttled = stopClicks.throttleFirst(500L, TimeUnit.MILLISECONDS, debounceScheduler);
        Observable ui;
        ui = io.reactivex.i.U(throttled);
        Disposable stopClickSubscription;
        stopClickSubscription = ui.observeOn(observeScheduler)
                .subscribe(new DispatchConsumer(0, this),
                        new app.adts.ErrorConsumer(jl.a_2.a, 8));
        rg.i.d(stopClickSubscription, "view.onStopCacPressed()\n\u2026            }, Timber::e)");
        disposables[6] = stopClickSubscription;
        Disposable stopInhibitedSubscription;
        // Slot 7 follows the J then C pattern of slots 0 and 1.
        stopInhibitedSubscription = cacStopInhibitedUseCase
                        .getMaybe()
                        .J(ioScheduler).C(observeScheduler)
                        .subscribe(new ReactiveLambda(6, view),
                                new ErrorLogConsumer(jl.a_2.a, 7));
        rg.i.d(stopInhibitedSubscription, "cacStopInhibitedUseCase\u2026            }, Timber::e)");
        disposables[7] = stopInhibitedSubscription;
        Disposable progressSubscription;
        // Slot 8 reuses CacViewConsumer with 0 where slot 1 passed 1, and sets its schedulers
        // through subscribeOn and observeOn.
        progressSubscription = cacCycleProgressUseCase.getMaybe().subscribeOn(ioScheduler)
                .observeOn(observeScheduler)
                .subscribe(new CacViewConsumer(view, 0),
                        new ErrorRelay(jl.a_2.a, 5));
        rg.i.d(progressSubscription, "cacCycleProgressUseCase.\u2026            }, Timber::e)");
        disposables[8] = progressSubscription;
        io.reactivex.subjects.a_2<BaseRemotePresenter.FunctionState> mappedStates;
        mappedStates = getOrCreateState(ServiceName.CAC);
        animation.LambdaDispatcher stateMapper;
        stateMapper = new animation.LambdaDispatcher(17);
        io.reactivex.internal.operators.observable.q0_2 flatMapper;
        // Slot 9 maps the CAC state subject through animation.LambdaDispatcher(17) in q0_2, then
        // applies p() and switchMap.
        flatMapper = new io.reactivex.internal.operators.observable.q0_2<>(mappedStates, stateMapper);
        Observable distinct;
        distinct = flatMapper.p();
        SwitchMapper sequenceResolver;
        sequenceResolver = new SwitchMapper(16, this);
        Observable filteredStates;
        // switchMap disposes the stream SwitchMapper built for the previous item whenever a new
        // one arrives, so only the latest item's stream reaches CacFeatureConsumer(view, this, 0).
        filteredStates = distinct.switchMap(sequenceResolver);
        Disposable stateSubscription;
        stateSubscription = filteredStates
                .subscribeOn(ioScheduler)
                .observeOn(observeScheduler)
                .subscribe(new CacFeatureConsumer(view, this, 0),
                        new ErrorConsumer(jl.a_2.a, 6));
        rg.i.d(stateSubscription, "onFeatureStateChanged(Se\u2026            }, Timber::e)");
        disposables[9] = stateSubscription;
        Disposable failureAnalyticsSubscription;
        // Slot 10 is subscribed with no callbacks and no observeScheduler; e(ioScheduler) is its
        // only scheduler step.
        failureAnalyticsSubscription = cacFailureAnalyticsUseCase.getCompletable()
                .e(ioScheduler)
                .subscribe();
        rg.i.d(failureAnalyticsSubscription, "cacFailureAnalyticsUseCa\u2026\n            .subscribe()");
        disposables[10] = failureAnalyticsSubscription;
        io.reactivex.internal.operators.observable.p_2 combinedState;
        // Slot 11 maps observeAllStates with FunctionMapper(17) and passes each result to
        // CacStatusConsumer(view, 1), the class that slot 0 builds with 0.
        combinedState = observeAllStates();
        FunctionMapper viewModelMapper;
        viewModelMapper = new FunctionMapper(17);
        io.reactivex.internal.operators.observable.q0_2 viewModel;
        viewModel = new io.reactivex.internal.operators.observable.q0_2<>(combinedState, viewModelMapper);
        Disposable viewModelSubscription;
        viewModelSubscription = viewModel.C(observeScheduler)
                .subscribe(new CacStatusConsumer(view, 1));
        rg.i.d(viewModelSubscription, "onViewModelChanged()\n   \u2026          }\n            }");
        disposables[11] = viewModelSubscription;
        // Reached only after all twelve subscriptions succeed; if anything earlier in this method
        // throws, none of this call's disposables are passed to ViewFinder.
        ViewFinder.addDisposables(this, disposables);
    }

    public enum DisplayMode {
        BANDS,
        MEASUREMENTS
    }

    /**
     * This is the contract the presenter drives. stopCacClicks must yield something assignable to
     * Observable, because onViewAttached treats it as one.
     */
    public interface CacView {
        void showInhibited(CacInhibitedHolder cacInhibitedHolder);

        void setStartButtonInhibited(boolean inhibit);

        void setStopButtonInhibited(boolean inhibit);

        void hideInhibited();

        void setLastCycleTime(String lastCycleTimestamp);

        void showCycleProgress(int currentStep, int maxSteps);

        void showProgressUnknown();

        void setCycleDuration(int duration);

        void showNoLastCycle();

        void showAqiInitialising();

        /**
         * Takes text, color, color, text, as showAqiBandFull does; the single-side variants below
         * take color first, then text.
         */
        void showAqiFull(String internalPm25Measurement, int internalColor, int externalColor, String externalPm25Measurement);

        void showAqiBandFull(String internalBand, int internalColor, int externalColor, String externalBand);

        void showAqiInsideOnly(int color, String internalPm25Measurement);

        void showAqiBandInsideOnly(int color, String internalBand);

        void showAqiOutsideOnly(int color, String externalPm25Measurement);

        void showAqiBandOutsideOnly(int color, String externalBand);

        void clearDescription();

        /**
         * Subscribed in slot 5 without throttling.
         */
        Observable<RemoteButtonInteraction> getButtonInteractions();

        /**
         * Read on each onViewAttached and throttled to the first click per 500 ms window in slot
         * 6.
         */
        f4.a_2 getStopClicks();

        void requestStart();

        void requestStop();

        void showStartingSubtitle();

        void showDelayedSubtitle();

        void showLongDelayed();

        void showPrompt();

        void showRunning();

        void showKeepHolding();

        void showStoppingLongDelayed();

        void showStoppingDelayed();

        void showStoppingNoMessage();

        void showErrorWhileRunning(String errorMessage);

        void showError(String errorMessage);

        void clearError();
    }
}
