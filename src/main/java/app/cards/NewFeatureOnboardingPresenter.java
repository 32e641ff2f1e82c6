/*
 * Drives the new-feature onboarding screen. attachView wires the view's streams and an internal
 * relay into eight Rx subscriptions, and onViewAttached passes Screen.NEW_FEATURE_ONBOARDING to
 * screenRouter. The feature stream starts from the featureIds given at construction together with
 * the view's onViewAttached events, and it ends in calls on the view. Close, back, finish,
 * previous, next and guide-link presses each pass through throttle, which is the only user of
 * timerScheduler. mainScheduler is applied last in the first seven chains, while
 * backgroundScheduler is used for the close, finish and displayed-ids chains.
 */
package app.cards;

import app.base.BaseOnboardingPresenter;
import app.callback.ReactiveCallback;
import app.callbacks.RemoteStreamFunctions;
import app.callbacks.ResultDispatcher;
import app.callbacks.SwitchingCallback;
import app.dranovo.ReactiveLambda;
import climate2.ActionConsumer;
import app.climate4.SwitchFunction;
import app.compat.ViewFinder;
import app.core.ActionDispatcher;
import app.core.CallbackDispatcher;
import app.mapping.ConsumerDispatch;
import app.mapping.ResultMapper;
import app.navigation.intents.ScreenNavigator;
import app.onboarding2.DispatchingFunction;
import app.onboarding2.HowToGuideMapper;
import app.onboarding3.ConfigurableOnboardingStateUseCase;
import app.onboarding3.GuideIdsLocaleUseCase;
import app.onboarding3.GuardianAlertStateUseCase;
import app.onboarding4.SwitchMapper;
import app.main2.ApiErrorCauseState;
import app.main2.VehicleAttributesUseCase;
import animation.SwitchFunction2;
import app.remote2.ActionHandler;
import app.ui.ConnectivityMonitor;
import app.ui.LocaleProvider;
import app.view.rx.ViewClickObservable;
import app.cac2.DispatchConsumer;
import analytics.AnalyticsTracker;
import analytics.ErrorLogConsumer;
import account.MappingFunction;
import jalvano.ErrorConsumer;
import jalvano.FailureConsumer;
import logging.Logger;
import relay.ValueRelay;
import viewpager.InitialPageObservable;

import com.prireto.jaguar.router.Screen;

import io.reactivex.internal.operators.observable.q1_2;
import io.reactivex.internal.operators.observable.s0_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class NewFeatureOnboardingPresenter extends BaseOnboardingPresenter {
    /**
     * Created empty in the constructor; in attachView it becomes the source of the eighth
     * subscription and is given backgroundScheduler there.
     */
    public final ValueRelay<List<String>> displayedFeatureIdsRelay;
    public final GuideIdsLocaleUseCase featureRepository;
    /**
     * A fixed list set at construction that seeds the first subscription in attachView.
     */
    public final List<String> featureIds;
    public final NewFeatureMapper featureMapper;
    public final io.reactivex.n_2 backgroundScheduler;
    public final VehicleAttributesUseCase vehicleRepository;
    public final ConfigurableOnboardingStateUseCase configRepository;
    public int pageIndex;
    public final HowToGuideMapper router;
    public final LocaleProvider settings;
    public final ScreenNavigator screenRouter;
    public final AnalyticsTracker analytics;
    public final io.reactivex.n_2 mainScheduler;
    public final io.reactivex.n_2 timerScheduler;

    public interface NewFeatureOnboardingView extends BaseOnboardingPresenter.View2 {
        void navigateToHome();

        void hidePreviousButton();

        void hideLoadingIndicator();

        io.reactivex.internal.operators.observable.h0_2 onBackButtonPressed();

        ViewClickObservable onClosePressed();

        ViewClickObservable onFinishButtonPressed();

        io.reactivex.internal.operators.observable.h0_2 onGuideLinkPressed();

        ViewClickObservable onNextPagePressed();

        InitialPageObservable onPageChanged();

        ViewClickObservable onPreviousPagePressed();

        io.reactivex.internal.operators.observable.h0_2 onViewAttached();

        void openGuideLink(String str);

        void showError();

        void showFeatures(List<? extends CardItem> list);

        void showFinishControls();

        void showLoadingIndicator();

        void showEmptyState();

        void hideEmptyState();
    }

    public NewFeatureOnboardingPresenter(List<String> featureIds, GuideIdsLocaleUseCase guideIdsLocaleUseCase, ConfigurableOnboardingStateUseCase configurableOnboardingStateUseCase, VehicleAttributesUseCase vehicleAttributesUseCase, ApiErrorCauseState apiErrorCauseState, GuardianAlertStateUseCase guardianAlertStateUseCase, NewFeatureMapper newFeatureMapper, HowToGuideMapper howToGuideMapper, LocaleProvider localeProvider, ScreenNavigator screenNavigator, ConnectivityMonitor connectivityMonitor, AnalyticsTracker analyticsTracker, io.reactivex.n_2 mainScheduler, io.reactivex.n_2 timerScheduler, io.reactivex.n_2 backgroundScheduler) {
        // The base presenter also receives the locale provider, the analytics tracker and two of
        // the schedulers, and this class keeps its own references to them as settings, analytics,
        // mainScheduler and backgroundScheduler.
        super(apiErrorCauseState, guardianAlertStateUseCase, localeProvider, connectivityMonitor, analyticsTracker, mainScheduler, backgroundScheduler);
        this.featureIds = featureIds;
        this.featureRepository = guideIdsLocaleUseCase;
        this.configRepository = configurableOnboardingStateUseCase;
        this.vehicleRepository = vehicleAttributesUseCase;
        this.featureMapper = newFeatureMapper;
        this.router = howToGuideMapper;
        this.settings = localeProvider;
        this.screenRouter = screenNavigator;
        this.analytics = analyticsTracker;
        this.mainScheduler = mainScheduler;
        this.timerScheduler = timerScheduler;
        this.backgroundScheduler = backgroundScheduler;
        this.displayedFeatureIdsRelay = new ValueRelay<>();
    }

    @Override
    public final void attachView(Object obj) {
        NewFeatureOnboardingView newFeatureOnboardingView = (NewFeatureOnboardingView) obj;
        attachBaseView(newFeatureOnboardingView);
        // Exactly eight subscriptions fill this array at indexes 0 to 7; adding or removing one
        // means changing both the size and the indexes, because every slot is handed to
        // ViewFinder.addDisposables at the end.
        io.reactivex.disposables.Disposable[] disposables = new io.reactivex.disposables.Disposable[8];
        // Subscription 0: featureIds, wrapped by i.x, and the view's onViewAttached stream go into
        // i.y, then through SwitchMapper(5) and ReactiveCallback(11), both of which are bound to
        // this presenter.
        io.reactivex.i featuresObservable = io.reactivex.i.y(io.reactivex.i.x(this.featureIds), newFeatureOnboardingView.onViewAttached()).K(new SwitchMapper(5, this)).K(new ReactiveCallback(11, this));
        MappingFunction mappingFunction = new MappingFunction(5, this);
        // MappingFunction(5) and then DispatchingFunction(1) each wrap the previous stage in its
        // own q0_2.
        io.reactivex.internal.operators.observable.q0_2 mapped = new io.reactivex.internal.operators.observable.q0_2<>(featuresObservable, mappingFunction);
        DispatchingFunction dispatchingFunction = new DispatchingFunction(1, this);
        io.reactivex.internal.operators.observable.q0_2 dispatched = new io.reactivex.internal.operators.observable.q0_2<>(mapped, dispatchingFunction);
        ActionDispatcher actionDispatcher = new ActionDispatcher(7, this);
        // These two a_2 values are reused as the last two arguments of every p_2 stage in this
        // method.
        io.reactivex.internal.functions.a_2.m_2 noOpConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 noOpAction = io.reactivex.internal.functions.a_2.c;
        // ActionDispatcher(7) is inserted through p_2, and then mainScheduler is applied.
        io.reactivex.i featureStream = new io.reactivex.internal.operators.observable.p_2<>(dispatched, actionDispatcher, noOpConsumer, noOpAction).C(this.mainScheduler);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(7, newFeatureOnboardingView);
        Logger.Tree logger = Logger.TREE;
        // Results reach the view through CallbackDispatcher(7), and errors go to the shared
        // Logger.TREE through ErrorConsumer(10).
        io.reactivex.disposables.Disposable subscribe = featureStream.subscribe(callbackDispatcher, new ErrorConsumer(logger, 10));
        disposables[0] = subscribe;
        // Subscription 1: close and back presses are joined before a single throttle call, so they
        // are limited together rather than separately.
        io.reactivex.i closeOrBack = io.reactivex.i.y(newFeatureOnboardingView.onClosePressed(), newFeatureOnboardingView.onBackButtonPressed());
        // Close and finish are the only press chains given backgroundScheduler after throttling;
        // previous, next and guide link go on to mainScheduler without it.
        s0_2 closeThrottled = throttle(closeOrBack).C(this.backgroundScheduler);
        CallbackDispatcher closeDispatcher = new CallbackDispatcher(0, this);
        io.reactivex.internal.operators.mixed.d_2 closeSwitched = new io.reactivex.internal.operators.mixed.d_2<>(closeThrottled, closeDispatcher);
        ActionConsumer actionConsumer = new ActionConsumer(12, this);
        // The stages run in this order: CallbackDispatcher(0), ActionConsumer(12), mainScheduler,
        // and finally the journey ActionConsumer(15), which holds both the presenter and the view.
        io.reactivex.disposables.Disposable subscribe2 = new io.reactivex.internal.operators.observable.p_2<>(closeSwitched, actionConsumer, noOpConsumer, noOpAction).C(this.mainScheduler).subscribe(new com.prireto.jaguar.api.journey.ActionConsumer(15, this, newFeatureOnboardingView), new ErrorLogConsumer(logger, 14));
        disposables[1] = subscribe2;
        // Subscription 2: finish presses follow the same shape as close, using SwitchFunction(7),
        // CallbackDispatcher(8) and then SwitchingCallback(13) with the presenter and the view.
        s0_2 finishThrottled = throttle(newFeatureOnboardingView.onFinishButtonPressed()).C(this.backgroundScheduler);
        SwitchFunction switchFunction = new SwitchFunction(7, this);
        io.reactivex.internal.operators.mixed.d_2 finishSwitched = new io.reactivex.internal.operators.mixed.d_2<>(finishThrottled, switchFunction);
        CallbackDispatcher finishDispatcher = new CallbackDispatcher(8, this);
        io.reactivex.disposables.Disposable subscribe3 = new io.reactivex.internal.operators.observable.p_2<>(finishSwitched, finishDispatcher, noOpConsumer, noOpAction).C(this.mainScheduler).subscribe(new SwitchingCallback(13, this, newFeatureOnboardingView), new FailureConsumer(logger, 9));
        disposables[2] = subscribe3;
        // Subscription 3: page changes are the only press or view input here that is not
        // throttled; each passes through SwitchFunction2(27) and ends in ResultDispatcher(19) with
        // the view and the presenter.
        io.reactivex.disposables.Disposable subscribe4 = newFeatureOnboardingView.onPageChanged().K(new SwitchFunction2(27, this)).C(this.mainScheduler).subscribe(new ResultDispatcher(19, newFeatureOnboardingView, this), new ErrorConsumer(logger, 11));
        disposables[3] = subscribe4;
        // Subscriptions 4 and 5: previous and next each get their own throttle and their own
        // ResultMapper(9), and they differ only in the w_2 argument (ActionHandler(15) or
        // RemoteStreamFunctions(13)) and in the final consumer.
        q1_2 previousThrottled = throttle(newFeatureOnboardingView.onPreviousPagePressed());
        ResultMapper previousMapper = new ResultMapper(9, newFeatureOnboardingView, this);
        io.reactivex.internal.operators.mixed.d_2 previousSwitched = new io.reactivex.internal.operators.mixed.d_2<>(previousThrottled, previousMapper);
        ActionHandler previousFilter = new ActionHandler(15);
        io.reactivex.disposables.Disposable subscribe5 = new io.reactivex.internal.operators.observable.w_2<>(previousSwitched, previousFilter).C(this.mainScheduler).subscribe(new DispatchConsumer(12, newFeatureOnboardingView), new app.adts.ErrorConsumer(logger, 13));
        disposables[4] = subscribe5;
        q1_2 nextThrottled = throttle(newFeatureOnboardingView.onNextPagePressed());
        ResultMapper nextMapper = new ResultMapper(9, newFeatureOnboardingView, this);
        io.reactivex.internal.operators.mixed.d_2 nextSwitched = new io.reactivex.internal.operators.mixed.d_2<>(nextThrottled, nextMapper);
        RemoteStreamFunctions nextFilter = new RemoteStreamFunctions(13);
        io.reactivex.disposables.Disposable subscribe6 = new io.reactivex.internal.operators.observable.w_2<>(nextSwitched, nextFilter).C(this.mainScheduler).subscribe(new ReactiveLambda(19, newFeatureOnboardingView), new ErrorLogConsumer(logger, 15));
        disposables[5] = subscribe6;
        // Subscription 6: throttled guide-link presses are handed to ConsumerDispatch(16) together
        // with the presenter and the view.
        io.reactivex.disposables.Disposable subscribe7 = throttle(newFeatureOnboardingView.onGuideLinkPressed()).C(this.mainScheduler).subscribe(new ConsumerDispatch(16, this, newFeatureOnboardingView), new ErrorConsumer(logger, 11));
        disposables[6] = subscribe7;
        // Subscription 7: the displayed-ids relay is given backgroundScheduler, then p() and k
        // with cvp.SwitchMapper(25), is wrapped in l_2 and is consumed by
        // app.provider.ActionHandler(7).
        io.reactivex.i displayedIds = this.displayedFeatureIdsRelay.J(this.backgroundScheduler).p().k(new com.prireto.jaguar.api.cvp.SwitchMapper(25));
        io.reactivex.disposables.Disposable subscribe8 = new io.reactivex.internal.operators.observable.l_2<>(displayedIds).subscribe(new app.provider.ActionHandler(7, this));
        disposables[7] = subscribe8;
        // All eight subscriptions are registered with this presenter in one call, and only after
        // every slot is filled.
        ViewFinder.addDisposables(this, disposables);
    }

    @Override
    public final void onViewAttached(Object obj) {
        NewFeatureOnboardingView newFeatureOnboardingView = (NewFeatureOnboardingView) obj;
        onBaseViewAttached(newFeatureOnboardingView);
        // On every attach the screen is passed to screenRouter, but only after the base class has
        // handled the view.
        this.screenRouter.navigateTo(Screen.NEW_FEATURE_ONBOARDING);
    }

    // Lets through at most one event per 200 ms on the timer scheduler.
    public final q1_2 throttle(io.reactivex.i observable) {
        // No other code in this class uses timerScheduler, so all five throttle calls in
        // attachView get it from here.
        return observable.M(200L, TimeUnit.MILLISECONDS, this.timerScheduler);
    }
}
