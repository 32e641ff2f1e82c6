/*
 * Connects a main-screen view to the app's vehicle, session, logging, update and status streams.
 * The constructor only stores the injected collaborators and passes the connectivity monitor and
 * the UI scheduler to RequestPresenter. attachView runs the base attach first, then subscribes to
 * repository and use-case streams and routes their results to the view, or to helper objects that
 * are given this presenter. onViewAttached calls subscribeTo(view) first, then subscribes to the
 * view's own event streams, such as alerts, user events, clicks and bottom-bar selections. Each
 * subscription is handed to addViewDisposable or addDetachDisposable, except the logging
 * subscriptions, which go to the log context.
 */
package com.prireto.jaguar.feature.main;

import account.requests.SwitchConsumer;

import analytics.ActionConsumer;
import analytics.AnalyticsTracker;
import analytics.CombineFunction;
import analytics.DispatchFunction;
import analytics.SwitchFunction;
import analytics.VehicleStatusObservable;

import animation.ConsumerDispatcher;
import animation.ErrorLoggingConsumer;
import animation.LambdaDispatcher;
import animation.LoggingConsumer;
import animation.MultiActionConsumer;
import animation.SwitchingCallback;
import animation.ViewEventConsumer;

import app.auth.tokens.ChainedFunction;
import app.auth.tokens.ResultMapper;

import app.callback.ReactiveCallback;

import app.callbacks.ActiveServicesMonitor;
import app.callbacks.RemoteStreamFunctions;
import app.callbacks.ResultDispatcher;

import app.cards.NewFeatureMapper;

import app.dranovo.ReactiveLambda;

import app.di.features.FeatureConsumer;

import app.di3.BottomBarListener;
import app.di3.MainScreenListener;
import app.di3.MainViewModelMapper;
import app.di3.PresenterConsumer;
import app.di3.PresenterMapper;
import app.di3.ToggleEnabler;
import app.di3.VehicleRepositoryCallback;

import app.di5.NotificationsAuthViewModel;
import app.di5.SwitchMapper;

import app.peltevo.demo.CallbackAdapter;

import app.jalvano.PelteVoEnabledUseCase;

import app.logging.LogContext;

import app.main2.FalseValueUseCase;
import app.main2.ProfileStateObservable;
import app.main2.RelevanceViewModel;
import app.main2.ResolvePortalLinkUseCase;
import app.main2.ServiceStatusSource;
import app.main2.SignOutAllUseCase;
import app.main2.TransportModeSource;
import app.main2.VehicleAttributesUseCase;
import app.main2.VehicleTogglesUseCase;

import app.mapping.CompletionAction;
import app.mapping.DispatchingFunction;
import app.mapping.IndexedFilter;
import app.mapping.SwitchedConsumer;
import app.mapping.SwitchedFunctions;
import app.mapping.SwitchingFunction;
import app.mapping.VehicleSubscriptionManager;
import app.mapping.ViewUpdateConsumer;

import app.messages.ErrorLogConsumer;
import app.messages.PairFunction;

import app.navigation.intents.ScreenNavigator;

import app.onboarding3.OnboardingStateUpdatesUseCase;
import app.onboarding3.LocaleAvailabilityUseCase;

import app.provider.CallbackDispatcher;

import app.remote.ReonFeatureStateSource;
import app.remote.RemoteErrorConsumer;
import app.remote.climate.RemoteActionConsumer;
import app.remote.vehicle.RemoteScreenRepository;
import app.remote.vehicle.RxDispatcher;

import app.remote2.ActionHandler;
import app.remote2.ChainedCallback;
import app.remote2.ConnectivityErrorHandler;
import app.remote2.ConsumerAdapter;
import app.remote2.DispatchAdapter;
import app.remote2.PresenterCallbacks;
import app.remote2.RemoteEngineService;
import app.remote2.RemoteFunctions;
import app.remote2.RemoteServiceController;
import app.remote2.ResultFilter;
import app.remote2.RxCallbacks;
import app.remote2.RxFunctionAdapter;
import app.remote2.ToggleLoggingConsumer;
import app.remote2.ViewCallbacks;

import app.stolen.StolenStatusViewModel;

import app.toggle.ToggleCallbacks;
import app.toggle.ToggleCombiner;

import app.ui.ConnectivityMonitor;
import app.ui.LifecycleTracker;
import app.ui.LocaleProvider;

import app.ui.base.RequestPresenter;
import app.ui.base.RunnableTask;

import app.user.UserInfoRepository;

import app.vehicle.VehicleRemovalStream;
import app.vehicle.personalisation.PersonalisationStatusUseCase;

import app.vehicle2.CombinedResultFunction;
import app.vehicle2.VehicleListValidator;
import app.vehicle2.VehicleTypeProvider;

import app.view.rx.ViewClickObservable;

import appstatus.AppStatusUseCase;

import climate2.SelectionFunctions;

import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.journey.ZipFunction;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.odometer.Odometer;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.fuelType.FuelType;
import com.prireto.jaguar.feature.main.bottombar.BottomBarView;
import com.prireto.jaguar.feature.more.PortalLink;
import com.prireto.jaguar.logger.EventLogger;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;

import display.ViewStateConsumer;

import jalvano.DispatchConsumer;
import jalvano.DispatchingConsumer;
import jalvano.PelteVoObservableUseCase;

import inappupdate.AppUpdateAvailabilityUseCase;
import inappupdate.AppUpdateStateUseCase;
import inappupdate.CompleteUpdateUseCase;
import inappupdate.DownloadProgressUseCase;
import inappupdate.InstallUpdateUseCase;
import inappupdate.TriggerUpdateCheckUseCase;

import io.reactivex.internal.operators.observable.k1_2;
import io.reactivex.internal.operators.observable.l1_2;
import io.reactivex.internal.operators.observable.o1_2;
import io.reactivex.internal.operators.observable.q1_2;
import io.reactivex.internal.operators.observable.w1_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.internal.operators.observable.z_2;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import proactive.SwitchingConsumer;

import storage.SecureStorage;

import app.usecase.VehicleUseCase;


import views.ViewStateCallback;

/**
 * Extends RequestPresenter with its own nested MainView as the type parameter, so attachView and
 * onViewAttached receive that interface. Every helper constructed with `view` below works against
 * it.
 */
public final class MainPresenter extends RequestPresenter<MainPresenter.MainView> {
    public final io.reactivex.disposables.a_2 disposables = new io.reactivex.disposables.a_2(0);
    /**
     * Holds three screens: MAIN, GUARDIAN_MODE_ALERT and STOLEN. Because it is an EnumSet,
     * iteration follows the enum's declaration order, not the order written here, and adding a
     * screen that is already present changes nothing.
     */
    public final EnumSet<Screen> tabScreens = EnumSet.of(Screen.MAIN, Screen.GUARDIAN_MODE_ALERT, Screen.STOLEN);
    public boolean firstLoad = true;
    /**
     * ServiceEventMap's constructor fills this with one entry, WAUA mapped to WAUA_PUSH_ACCESS.
     * Because it is a HashMap, a later put for the same ServiceName replaces that event, and
     * looking up an unmapped name returns null.
     */
    public final ServiceEventMap serviceEvents = new ServiceEventMap();
    /**
     * Each collaborator from here down is assigned exactly once in the constructor and then only
     * read by the attach methods. When tracing a subscription, go by each field's declared type
     * rather than its name.
     */
    public final ActiveServicesMonitor rangeUseCase;
    public final SignOutAllUseCase vehicleListUseCase;
    public final UserInfoRepository analyticsLogger;
    public final VehicleRepository vehicleRepository;
    public final RemoteEngineService userRepository;
    public final StolenStatusViewModel journeyPresenter;
    public final VehicleSubscriptionManager appUpdateUseCase;
    public final RemoteServiceController notificationUseCase;
    public final RemoteScreenRepository remoteUseCase;
    public final ConnectivityMonitor scheduler3;
    public final AnalyticsTracker featureFlags;
    public final ScreenNavigator subscriptionUseCase;
    /**
     * The constructor passes this scheduler to the base class and also keeps it here. Most chains
     * use it as the observeOn target before a view-bound handler, but the remote-status chain at
     * the end of attachView uses it for subscribeOn.
     */
    public final io.reactivex.n_2 uiScheduler;
    public final LogContext odometerRepository;
    public final LifecycleTracker tabsUseCase;
    public final TransportModeSource vehicleStatusUseCase;
    public final VehicleTogglesUseCase vehicleAttributesUseCase;
    public final PelteVoObservableUseCase vehicleSyncUseCase;
    public final PelteVoEnabledUseCase securityUseCase;
    public final VehicleTypeProvider serviceUseCase;
    public final FalseValueUseCase healthUseCase;
    public final VehicleUseCase portalUseCase;
    public final VehicleStatusObservable userInfoUseCase;
    public final ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase vehicleRemovalUseCase;
    public final ResolvePortalLinkUseCase fuelUseCase;
    public final VehicleRemovalStream alertUseCase;
    public final LocaleAvailabilityUseCase guardianUseCase;
    public final NewFeatureMapper inAppUpdateUseCase;
    public final OnboardingStateUpdatesUseCase journeyUseCase;
    public final PersonalisationStatusUseCase vehicleRouter;
    public final LocaleProvider localeProvider;
    public final AppUpdateAvailabilityUseCase stolenUseCase;
    public final DownloadProgressUseCase rangeSubscription;
    public final AppUpdateStateUseCase healthSubscription;
    public final CompleteUpdateUseCase securitySubscription;
    public final InstallUpdateUseCase featureRouter;
    public final TriggerUpdateCheckUseCase journeyRouter;
    public final ProfileStateObservable subscriptionRouter;
    public final NotificationsAuthViewModel refreshUseCase;
    /**
     * Mostly given to subscribeOn, so use-case work starts away from uiScheduler. In the settings
     * chain it is also the observeOn target, so that chain's handlers run on it as well.
     */
    public final io.reactivex.n_2 computationScheduler;
    public final VehicleAttributesUseCase vehicleListRouter;
    public final ServiceStatusSource settingsUseCase;
    public final RelevanceViewModel pushUseCase;
    public final AppStatusUseCase appStatusUseCase;
    public final ReonFeatureStateSource remoteStatusUseCase;
    public final SecureStorage tutorialUseCase;
    /**
     * Both flags are plain fields, not volatile. If handlers on different schedulers write and
     * read them, the field declaration itself gives no visibility guarantee.
     */
    public boolean isRefreshing;
    public boolean isPaused;

    /**
     * Only stores the collaborators and subscribes to no stream, so nothing runs until attachView
     * or onViewAttached is called. No argument is checked for null; a null collaborator fails only
     * when a chain that uses it is built.
     */
    public MainPresenter(SignOutAllUseCase vehicleListUseCase, UserInfoRepository analyticsLogger,
            VehicleRepository vehicleRepository, RemoteEngineService userRepository,
            StolenStatusViewModel journeyPresenter, VehicleSubscriptionManager appUpdateUseCase,
            RemoteServiceController notificationUseCase, RemoteScreenRepository remoteUseCase,
            ConnectivityMonitor scheduler3, AnalyticsTracker featureFlags, ScreenNavigator subscriptionUseCase,
            TransportModeSource vehicleStatusUseCase, VehicleTogglesUseCase vehicleAttributesUseCase,
            PelteVoObservableUseCase vehicleSyncUseCase, PelteVoEnabledUseCase securityUseCase,
            LogContext odometerRepository, LifecycleTracker tabsUseCase, VehicleTypeProvider serviceUseCase,
            FalseValueUseCase healthUseCase, io.reactivex.n_2 uiScheduler, VehicleUseCase portalUseCase,
            ActiveServicesMonitor rangeUseCase, VehicleStatusObservable userInfoUseCase,
            ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase vehicleRemovalUseCase,
            ResolvePortalLinkUseCase fuelUseCase, VehicleRemovalStream alertUseCase,
            LocaleAvailabilityUseCase guardianUseCase, NewFeatureMapper inAppUpdateUseCase,
            OnboardingStateUpdatesUseCase journeyUseCase, PersonalisationStatusUseCase vehicleRouter, LocaleProvider localeProvider,
            AppUpdateAvailabilityUseCase stolenUseCase, DownloadProgressUseCase rangeSubscription,
            AppUpdateStateUseCase healthSubscription, CompleteUpdateUseCase securitySubscription,
            InstallUpdateUseCase featureRouter, TriggerUpdateCheckUseCase journeyRouter,
            io.reactivex.n_2 computationScheduler, ProfileStateObservable subscriptionRouter,
            NotificationsAuthViewModel refreshUseCase, VehicleAttributesUseCase vehicleListRouter,
            ServiceStatusSource settingsUseCase, RelevanceViewModel pushUseCase, AppStatusUseCase appStatusUseCase,
            ReonFeatureStateSource remoteStatusUseCase, SecureStorage tutorialUseCase) {
        // Java requires this call before the field assignments. The base presenter gets the
        // connectivity monitor and the UI scheduler, and both are also kept in fields for the
        // chains below.
        super(scheduler3, uiScheduler);
        this.rangeUseCase = rangeUseCase;
        this.vehicleListUseCase = vehicleListUseCase;
        this.analyticsLogger = analyticsLogger;
        this.vehicleRepository = vehicleRepository;
        this.userRepository = userRepository;
        this.journeyPresenter = journeyPresenter;
        this.appUpdateUseCase = appUpdateUseCase;
        this.notificationUseCase = notificationUseCase;
        this.remoteUseCase = remoteUseCase;
        this.scheduler3 = scheduler3;
        this.featureFlags = featureFlags;
        this.subscriptionUseCase = subscriptionUseCase;
        this.uiScheduler = uiScheduler;
        this.odometerRepository = odometerRepository;
        this.tabsUseCase = tabsUseCase;
        this.vehicleStatusUseCase = vehicleStatusUseCase;
        this.vehicleAttributesUseCase = vehicleAttributesUseCase;
        this.vehicleSyncUseCase = vehicleSyncUseCase;
        this.securityUseCase = securityUseCase;
        this.serviceUseCase = serviceUseCase;
        this.healthUseCase = healthUseCase;
        this.portalUseCase = portalUseCase;
        this.userInfoUseCase = userInfoUseCase;
        this.vehicleRemovalUseCase = vehicleRemovalUseCase;
        this.fuelUseCase = fuelUseCase;
        this.alertUseCase = alertUseCase;
        this.guardianUseCase = guardianUseCase;
        this.inAppUpdateUseCase = inAppUpdateUseCase;
        this.journeyUseCase = journeyUseCase;
        this.vehicleRouter = vehicleRouter;
        this.localeProvider = localeProvider;
        this.stolenUseCase = stolenUseCase;
        this.rangeSubscription = rangeSubscription;
        this.healthSubscription = healthSubscription;
        this.securitySubscription = securitySubscription;
        this.featureRouter = featureRouter;
        this.journeyRouter = journeyRouter;
        this.subscriptionRouter = subscriptionRouter;
        this.refreshUseCase = refreshUseCase;
        this.computationScheduler = computationScheduler;
        this.vehicleListRouter = vehicleListRouter;
        this.settingsUseCase = settingsUseCase;
        this.pushUseCase = pushUseCase;
        this.appStatusUseCase = appStatusUseCase;
        this.remoteStatusUseCase = remoteStatusUseCase;
        this.tutorialUseCase = tutorialUseCase;
        // Every new presenter starts neither refreshing nor paused, whatever state an earlier
        // instance reached.
        isRefreshing = false;
        isPaused = false;
    }

    /**
     * Runs the base attach before building any chain, so base-class state exists before these
     * disposables are registered. Each stream is subscribed at once and its disposable goes to
     * addViewDisposable, except the six log-context streams, whose composite goes to the log
     * context. Nothing in this method checks for existing subscriptions, so calling it twice
     * subscribes every chain again.
     */
    @Override
    public final void attachView(MainView view) {
        super.attachView(view);
        // The view's first-run Boolean stream is composed with RemoteStreamFunctions(7), then with
        // a PresenterConsumer bound to this presenter (index 0), and uiScheduler is given to the
        // final stage. Index 1 of the same consumer class is used on active-VIN changes in
        // onViewAttached.
        io.reactivex.i firstRunChanges = view.observeFirstRun();
        RemoteStreamFunctions firstRunFilter = new RemoteStreamFunctions(7);
        w_2 firstRuns = new w_2<>(firstRunChanges, firstRunFilter);
        PresenterConsumer firstRunHandler = new PresenterConsumer(this, 0);
        addViewDisposable(new z_2<>(firstRuns, firstRunHandler).e(uiScheduler)
                .subscribe(new SwitchedFunctions(7), new ErrorLoggingConsumer(10)));
        // Each active-VIN change is handed to CallbackDispatcher(17), which holds the PelteVo
        // observable use case. subscribe() takes no consumers, so the chain exists only for the
        // dispatcher's work, and no error in it is handled in this method.
        io.reactivex.i vinChanges = vehicleRepository.observeActiveVinChanged();
        CallbackDispatcher vehicleSync = new CallbackDispatcher(17, vehicleSyncUseCase);
        addViewDisposable(new io.reactivex.internal.operators.observable.a0_2<>(vinChanges, vehicleSync).subscribe());
        // The update-state work is started on computationScheduler. This chain has no observeOn,
        // so its success and error consumers are not moved to uiScheduler.
        addViewDisposable(healthSubscription.getMaybe().subscribeOn(computationScheduler)
                .subscribe(new ErrorLoggingConsumer(12), new LoggingConsumer(9)));
        // No scheduler operator is applied, so the user-info stream is subscribed on the calling
        // thread and emits on whatever thread the use case itself uses.
        addViewDisposable(userInfoUseCase.execute().subscribe(new SwitchingConsumer(10), new RxCallbacks(8)));

        // Route the log context's streams into its handlers and logger
        LogContext logContext = odometerRepository;
        // Collects the six log-context subscriptions so they can be handed over as one unit at the
        // end of this block, instead of being registered with this view one by one.
        io.reactivex.disposables.a_2 logDisposables = new io.reactivex.disposables.a_2(0);
        // The store's observed value is merged with session changes through
        // CombinedResultFunction(12) before the handler bound to the log context sees it.
        // session.changes() is requested again below, so that it also reaches its own handler.
        w1_2 combinedLogState = logContext.store.observe().S(logContext.session.changes(),
                new CombinedResultFunction(12));
        climate2.ActionConsumer combinedStateHandler = new climate2.ActionConsumer(23, logContext);
        // The same two a_2 members are reused as the error and completion arguments of every p_2
        // stage in this method and in onViewAttached.
        io.reactivex.internal.functions.a_2.m_2 onErrorHandler = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 onCompleteHandler = io.reactivex.internal.functions.a_2.c;
        logDisposables.c(new io.reactivex.internal.operators.observable.p_2<>(combinedLogState, combinedStateHandler,
                onErrorHandler, onCompleteHandler).subscribe());
        io.reactivex.internal.operators.observable.m_2 sessionChanges = logContext.session.changes();
        app.provider.ActionHandler sessionChangeHandler = new app.provider.ActionHandler(14, logContext);
        logDisposables.c(new io.reactivex.internal.operators.observable.p_2<>(sessionChanges, sessionChangeHandler,
                onErrorHandler, onCompleteHandler).subscribe());
        // The user, vehicle and app subjects each get a dedicated handler built with the log
        // context. Each subject is subscribed separately, so an event on one subject reaches only
        // its own handler.
        io.reactivex.subjects.b_2 userSubject = logContext.session.userSubject();
        SwitchingConsumer userHandler = new SwitchingConsumer(7, logContext);
        logDisposables.c(new io.reactivex.internal.operators.observable.p_2<>(userSubject, userHandler,
                onErrorHandler, onCompleteHandler).subscribe());
        io.reactivex.subjects.b_2 vehicleSubject = logContext.session.vehicleSubject();
        RemoteActionConsumer vehicleHandler = new RemoteActionConsumer(19, logContext);
        logDisposables.c(new io.reactivex.internal.operators.observable.p_2<>(vehicleSubject, vehicleHandler,
                onErrorHandler, onCompleteHandler).subscribe());
        io.reactivex.subjects.b_2 appSubject = logContext.session.appSubject();
        FeatureConsumer appHandler = new FeatureConsumer(14, logContext);
        logDisposables.c(new io.reactivex.internal.operators.observable.p_2<>(appSubject, appHandler,
                onErrorHandler, onCompleteHandler).subscribe());
        io.reactivex.subjects.b_2 logEvents = logContext.eventBus.events;
        EventLogger logger = logContext.logger;
        // A method reference, so each LoggerEvent published on the event bus goes straight to
        // EventLogger.logEvent with no scheduler switch.
        io.reactivex.functions.Consumer<com.prireto.jaguar.logger.events.LoggerEvent> logEventHandler = logger::logEvent;
        logDisposables.c(new io.reactivex.internal.operators.observable.p_2<>(logEvents, logEventHandler,
                onErrorHandler, onCompleteHandler).subscribe());
        // The composite goes to the log context's own subscriptions, not to addViewDisposable, so
        // these six subscriptions are owned by the log context and not by this view. Each call to
        // attachView adds one more composite there.
        logContext.subscriptions.c(logDisposables);

        // The stolen-status chain reads active-VIN changes from the view model's own repository
        // and maps them with DispatchingCallback(15). It then passes them to
        // ConsumerDispatcher(7), gives them the view model's ioScheduler and applies
        // SwitchingFunction(7). Every helper receives the StolenStatusViewModel, so the presenter
        // only owns the resulting subscription.
        StolenStatusViewModel stolenStatus = this.journeyPresenter;
        io.reactivex.i stolenUpdates = stolenStatus.repository.observeActiveVinChanged()
                .K(new DispatchingCallback(15, stolenStatus));
        ConsumerDispatcher stolenUpdateHandler = new ConsumerDispatcher(7, stolenStatus);
        l1_2 scheduledStolenUpdates = new io.reactivex.internal.operators.observable.p_2<>(stolenUpdates,
                stolenUpdateHandler, onErrorHandler, onCompleteHandler).J(stolenStatus.ioScheduler);
        SwitchingFunction stolenUpdateAction = new SwitchingFunction(7, stolenStatus);
        // F() and C() are applied in that order, with the view model's mainScheduler, before
        // DispatchingCallback(7) and ErrorLogConsumer(6) are attached.
        addViewDisposable(new io.reactivex.internal.operators.observable.a0_2<>(scheduledStolenUpdates,
                stolenUpdateAction).F().C(stolenStatus.mainScheduler)
                .subscribe(new DispatchingCallback(7, stolenStatus), new ErrorLogConsumer(6)));
        // hasActiveVin() is evaluated once, while attachView runs, not for each selection. Its
        // value is expanded by ChainedCallback, which holds both presenter and view, and then
        // PairFunction(2) pairs it with the view's bottom-bar items for PresenterMapper(this,
        // view, 0).
        addViewDisposable(io.reactivex.i.f(view.observeBottomBarItems(),
                io.reactivex.i.x(vehicleRepository.hasActiveVin()).s(new ChainedCallback(1, this, view)),
                new PairFunction(2)).C(uiScheduler)
                .subscribe(new PresenterMapper(this, view, 0), new ToggleLoggingConsumer(11)));
        // Portal results are observed on uiScheduler before they reach ActionConsumer(7), which
        // holds both this presenter and the view.
        addViewDisposable(portalUseCase.execute().observeOn(uiScheduler)
                .subscribe(new app.remote2.ActionConsumer(7, this, view), new ErrorLogConsumer(14)));
        // Puts Boolean.TRUE with the string "TRANSPORT" into the repository's secure storage on
        // every attach, before any tab-visibility chain is subscribed.
        vehicleRepository.secureStorage.put(Boolean.TRUE, "TRANSPORT");
        // visibilityStream() is requested separately here, again just below and a third time in
        // the remote-status chain. Each request gets its own stage: DispatchAdapter(9) here,
        // RxDispatcher(10) below and ZipFunction(5) at the end.
        io.reactivex.internal.operators.observable.m_2 tabVisibility = tabsUseCase.visibilityStream();
        DispatchAdapter tabVisibilityFilter = new DispatchAdapter(9);
        addViewDisposable(new w_2<>(tabVisibility, tabVisibilityFilter)
                .subscribe(new ReactiveCallback(22, this), new RemoteErrorConsumer(10)));
        io.reactivex.internal.operators.observable.m_2 shortcutVisibility = tabsUseCase.visibilityStream();
        RxDispatcher shortcutVisibilityFilter = new RxDispatcher(10);
        addViewDisposable(new w_2<>(shortcutVisibility, shortcutVisibilityFilter)
                .subscribe(new DispatchingCallback(12, this), new ErrorLogConsumer(12)));
        // Range work is started on computationScheduler. ActionHandler(23) is built without this
        // presenter or the view, so its handling cannot touch either of them directly.
        addViewDisposable(rangeUseCase.execute().subscribeOn(computationScheduler)
                .subscribe(new ActionHandler(23), new ErrorLoggingConsumer(8)));
        // fuelUseCase.getMaybeWith(PortalLink.PORTAL_OWNER) is called once at attach. Its result is
        // combined with each vehicle removal event.
        addViewDisposable(vehicleRemovalUseCase.execute().subscribeOn(computationScheduler)
                .withLatestFrom(fuelUseCase.getMaybeWith(PortalLink.PORTAL_OWNER), new DispatchAdapter(3)).observeOn(uiScheduler)
                .subscribe(new ActionConsumer(25, view), new ActionHandler(14)));
        // subscribeOn comes before observeOn, so the alert use case works on computationScheduler
        // and MainViewConsumer(view, 1) is called on uiScheduler.
        addViewDisposable(alertUseCase.getObservable().subscribeOn(computationScheduler).observeOn(uiScheduler)
                .subscribe(new app.di3.MainViewConsumer(view, 1), new ToggleLoggingConsumer(13)));
        addViewDisposable(view.getStatusSubject().J(uiScheduler).C(computationScheduler)
                .subscribe(new DispatchConsumer(22, this), new ErrorLoggingConsumer(13)));
        // localeProvider.getLocale() is read once, while attachView builds the chain, and that
        // locale is passed to getMaybeWith. A locale change later is not seen by this chain until
        // attachView runs again.
        l1_2 localeAvailability = guardianUseCase.getMaybeWith(localeProvider.getLocale())
                .J(computationScheduler);
        CallbackDispatcher availabilityMapper = new CallbackDispatcher(16, this);
        // Availability results go to d_2 with CallbackDispatcher(16), then q0_2 with
        // MainPresenterFunction(this, 0), then w_2 with RxCallbacks(4), and finally to
        // MainViewConsumer(view, 0). Each stage wraps the one before, so reordering these lines
        // changes what every later helper receives.
        io.reactivex.internal.operators.mixed.d_2 switchedAvailability =
                new io.reactivex.internal.operators.mixed.d_2<>(localeAvailability, availabilityMapper);
        app.di3.MainPresenterFunction viewModelMapper = new app.di3.MainPresenterFunction(this, 0);
        io.reactivex.internal.operators.observable.q0_2 viewModels =
                new io.reactivex.internal.operators.observable.q0_2<>(switchedAvailability, viewModelMapper);
        RxCallbacks viewModelFilter = new RxCallbacks(4);
        addViewDisposable(new w_2<>(viewModels, viewModelFilter).C(uiScheduler)
                .subscribe(new app.di3.MainViewConsumer(view, 0), new ToggleLoggingConsumer(10)));
        // Onboarding-state values go to RxDispatcher(9) and errors to ErrorLogConsumer(15).
        // Neither is given the presenter or the view.
        addViewDisposable(journeyUseCase.execute().J(computationScheduler)
                .subscribe(new RxDispatcher(9), new ErrorLogConsumer(15)));
        // Toggles pass through k1_2 with RxFunctionAdapter(11) and then reach
        // MainPresenterConsumer(this, view, 0). Index 1 of the same consumer class handles the
        // remote-status chain at the end of this method.
        io.reactivex.internal.operators.observable.m_2 vehicleToggles = vehicleAttributesUseCase.observeVehicleToggles();
        RxFunctionAdapter toggleMapper = new RxFunctionAdapter(11);
        addViewDisposable(new k1_2<>(vehicleToggles, toggleMapper).C(uiScheduler)
                .subscribe(new app.di3.MainPresenterConsumer(this, view, 0), new SwitchingConsumer(11)));
        // subscriptionRouter.execute() is called once, while attachView builds the chain, and its
        // result is passed to i.of. It is not called again for this chain.
        addViewDisposable(io.reactivex.i.of(subscriptionRouter.execute()).J(computationScheduler).C(uiScheduler)
                .subscribe(new BottomBarListener(view, 0), new ErrorLogConsumer(14)));
        // The next three subscriptions only log errors besides their success handling. Each chain
        // is kept for the side effects of its use case.
        addViewDisposable(refreshUseCase.getMaybe().J(uiScheduler).subscribe(ignored -> { }, new ErrorLogConsumer(15)));
        // Both subscribeOn and observeOn name computationScheduler, so the empty success handler
        // and ErrorLogConsumer(15) both run off uiScheduler.
        addViewDisposable(settingsUseCase.execute().subscribeOn(computationScheduler).observeOn(computationScheduler)
                .subscribe(ignored -> { }, new ErrorLogConsumer(15)));
        // A success consumer and an error consumer are given.
        addViewDisposable(remoteStatusUseCase.execute().withLatestFrom(tabsUseCase.visibilityStream(), new ZipFunction(5))
                .subscribeOn(uiScheduler).subscribe(new app.di3.MainPresenterConsumer(this, view, 1), new ErrorLogConsumer(15)));
    }

    /**
     * Calls subscribeTo(view) before building its own chains. The stolen-update and
     * download-progress chains are registered with addViewDisposable, as in attachView; the rest
     * use addDetachDisposable. Moving a chain from one to the other changes which base-class
     * disposal ends it.
     */
    @Override
    public final void onViewAttached(MainView view) {
        subscribeTo(view);
        // This AppUpdateAvailabilityUseCase is queried on computationScheduler.
        // RemoteActionConsumer(23) gets presenter and view on uiScheduler, and RxCallbacks(10)
        // gets any error.
        addViewDisposable(stolenUseCase.getMaybe().subscribeOn(computationScheduler).observeOn(uiScheduler)
                .subscribe(new RemoteActionConsumer(23, this, view), new RxCallbacks(10)));
        io.reactivex.i alerts = view.observeAlerts();
        // This unit variable is shared by the alert, user-event and section-click chains. Each
        // passes it to L with 1000L, so changing the unit here changes all three.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        q1_2 throttledAlerts = alerts.L(1000L, unit);
        DispatchingConsumer alertHandler = new DispatchingConsumer(7, this, view);
        io.reactivex.internal.functions.a_2.m_2 onErrorHandler = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 onCompleteHandler = io.reactivex.internal.functions.a_2.c;
        // p_2 is given the alert handler, which holds presenter and view, plus the shared a_2
        // error and completion members. z_2 then applies SwitchFunction(25) bound to this
        // presenter.
        io.reactivex.internal.operators.observable.p_2 handledAlerts =
                new io.reactivex.internal.operators.observable.p_2<>(throttledAlerts, alertHandler, onErrorHandler,
                        onCompleteHandler);
        SwitchFunction alertAction = new SwitchFunction(25, this);
        addDetachDisposable(new z_2<>(handledAlerts, alertAction).e(uiScheduler)
                .subscribe(new CompletionAction(7), new RxCallbacks(9)));
        // User events get the same L(1000L, unit) call as alerts, then ChainedFunction(20, this).
        // ConsumerAdapter(6) and ActionHandler(13) complete the chain.
        q1_2 throttledUserEvents = view.observeUserEvents().L(1000L, unit);
        ChainedFunction userEventAction = new ChainedFunction(20, this);
        addDetachDisposable(new z_2<>(throttledUserEvents, userEventAction).e(uiScheduler)
                .subscribe(new ConsumerAdapter(6), new ActionHandler(13)));
        // Download progress is read on computationScheduler and delivered on uiScheduler to
        // DispatchConsumer(21), which holds only the view.
        addViewDisposable(rangeSubscription.getMaybe().subscribeOn(computationScheduler).observeOn(uiScheduler)
                .subscribe(new DispatchConsumer(21, view), new ErrorLoggingConsumer(9)));
        // Only observeOn is applied, so the repository's attribute work runs wherever it emits,
        // and ResultDispatcher(7, this, view) runs on uiScheduler.
        addDetachDisposable(vehicleRepository.observeActiveVehicleAttributes().observeOn(uiScheduler)
                .subscribe(new ResultDispatcher(7, this, view), new ErrorLoggingConsumer(11)));
        // Each active-VIN change is mapped with s and PresenterConsumer(this, 1), then handled by
        // ViewStateConsumer(8), which holds presenter and view. Errors go to
        // ConnectivityErrorHandler(10).
        addDetachDisposable(vehicleRepository.observeActiveVinChanged().s(new PresenterConsumer(this, 1))
                .C(uiScheduler).subscribe(new ViewStateConsumer(8, this, view), new ConnectivityErrorHandler(10)));
        // observeOn is written before subscribeOn. The use case still starts on
        // computationScheduler, and ViewStateCallback(15) still runs on uiScheduler, because
        // observeOn governs only what comes after it and the position of subscribeOn does not
        // matter.
        addDetachDisposable(vehicleStatusUseCase.execute().observeOn(uiScheduler).subscribeOn(computationScheduler)
                .subscribe(new ViewStateCallback(15, view), new SwitchingConsumer(12)));
        // Online status from the connectivity monitor and the healthUseCase stream are combined by
        // CombineFunction(3). The result then passes RxFunctionAdapter(8), IndexedFilter(8) and
        // RxCallbacks(5), in that order, before PresenterMapper(this, view, 1). Index 0 of that
        // mapper serves the bottom-bar chain in attachView.
        io.reactivex.i networkAndHealth = io.reactivex.i.f(scheduler3.getOnlineStatusObservable(), healthUseCase.execute(),
                new CombineFunction(3));
        RxFunctionAdapter networkAndHealthFilter = new RxFunctionAdapter(8);
        w_2 filteredNetworkAndHealth = new w_2<>(networkAndHealth, networkAndHealthFilter);
        IndexedFilter networkAndHealthMapper = new IndexedFilter(8);
        io.reactivex.internal.operators.observable.q0_2 mappedNetworkAndHealth =
                new io.reactivex.internal.operators.observable.q0_2<>(filteredNetworkAndHealth,
                        networkAndHealthMapper);
        RxCallbacks mappedFilter = new RxCallbacks(5);
        addDetachDisposable(new w_2<>(mappedNetworkAndHealth, mappedFilter).C(uiScheduler)
                .subscribe(new PresenterMapper(this, view, 1), new ToggleLoggingConsumer(12)));
        // Screen changes drive this refresh chain. It is
        // independent of the combined network-and-health chain above.
        io.reactivex.internal.operators.observable.m_2 networkAvailability = subscriptionUseCase.observeScreens();
        // Screens from observeScreens() pass through a sequence of helper stages, most of them
        // bound to this presenter, and end in VehicleRepositoryCallback, VehicleListValidator and
        // ActionConsumer(24). Each stage takes the previous one as its source, so inserting or
        // reordering a stage changes the input that every later stage sees.
        SwitchingCallback networkFilter = new SwitchingCallback(4, this);
        w_2 availableNetwork = new w_2<>(networkAvailability, networkFilter);
        SelectionFunctions refreshFilter = new SelectionFunctions(6, this);
        io.reactivex.i refreshRequests = new w_2<>(availableNetwork, refreshFilter)
                .s(new DispatchingFunction(17, this));
        IndexedFilter requestFilter = new IndexedFilter(20);
        io.reactivex.i vehicleRequests = new w_2<>(refreshRequests, requestFilter).s(new SwitchFunction(31, this));
        ResultFilter vehicleRequestFilter = new ResultFilter(9);
        io.reactivex.i mappedVehicles = new w_2<>(vehicleRequests, vehicleRequestFilter)
                .s(new app.di3.MainPresenterFunction(this, 1));
        // The same vehicleRepository goes to VehicleRepositoryCallback and to VehicleListValidator
        // (index 1). The lists are therefore produced from and checked against the same
        // repository.
        io.reactivex.i vehicleLists = mappedVehicles.s(new VehicleRepositoryCallback(vehicleRepository, 0));
        VehicleListValidator vehicleListValidator = new VehicleListValidator(vehicleRepository, 1);
        io.reactivex.internal.operators.observable.a0_2 validatedVehicleLists =
                new io.reactivex.internal.operators.observable.a0_2<>(vehicleLists, vehicleListValidator);
        RxDispatcher validatedFilter = new RxDispatcher(11);
        addDetachDisposable(new w_2<>(validatedVehicleLists, validatedFilter)
                .subscribe(new ActionConsumer(24, this), new ActionHandler(12)));
        // Remote bottom-bar items pass SelectionFunctions(7) built with BottomBarItem.JOURNEY, so
        // that stage depends on that one item. BottomBarListener(view, 1) gets the result, while
        // index 0 of that listener serves the profile-state chain in attachView.
        io.reactivex.i remoteItems = view.observeRemoteItems();
        BottomBarView.BottomBarItem item = BottomBarView.BottomBarItem.JOURNEY;
        SelectionFunctions journeyFilter = new SelectionFunctions(7, item);
        addDetachDisposable(new w_2<>(remoteItems, journeyFilter).J(uiScheduler)
                .subscribe(new BottomBarListener(view, 1), new ErrorLogConsumer(15)));
        // No scheduler operator is applied, so ViewEventConsumer(21, this) runs on whatever thread
        // the view emits its vehicle events on.
        addDetachDisposable(view.observeVehicleEvents()
                .subscribe(new ViewEventConsumer(21, this), new ErrorLogConsumer(13)));
        io.reactivex.internal.operators.observable.p_2 portalItems = view.observePortalItems();
        // Portal items pass through RemoteFunctions(4, this) and are then given uiScheduler
        // through J. SwitchedConsumer(16, this) and RemoteErrorConsumer(13) receive the outcome.
        RemoteFunctions portalFilter = new RemoteFunctions(4, this);
        addDetachDisposable(new w_2<>(portalItems, portalFilter).J(uiScheduler)
                .subscribe(new SwitchedConsumer(16, this), new RemoteErrorConsumer(13)));
        // Range, journey and security clicks are each mapped to a section and then passed together
        // to i.z. The joined stream gets L(1000L, unit), and DispatchingCallback(13, view)
        // receives the result.
        ViewClickObservable rangeClicks = view.getRangeState();
        // Ignores the click value entirely. For example, two range clicks become RANGE and RANGE
        // before the joined stream reaches L.
        io.reactivex.functions.Function<Object, MainSection> rangeMapper = click -> MainSection.RANGE;
        io.reactivex.internal.operators.observable.q0_2 rangeSections =
                new io.reactivex.internal.operators.observable.q0_2<>(rangeClicks, rangeMapper);
        ViewClickObservable journeyClicks = view.getJourneyState();
        RemoteResultMapper journeyMapper = new RemoteResultMapper(10);
        io.reactivex.internal.operators.observable.q0_2 journeySections =
                new io.reactivex.internal.operators.observable.q0_2<>(journeyClicks, journeyMapper);
        ViewClickObservable securityClicks = view.getSecurityState();
        ResultMapper securityMapper = new ResultMapper(11);
        addDetachDisposable(io.reactivex.i.z(rangeSections, journeySections,
                new io.reactivex.internal.operators.observable.q0_2<>(securityClicks, securityMapper)).L(1000L, unit)
                .J(uiScheduler).subscribe(new DispatchingCallback(13, view), new ErrorLogConsumer(13)));
        // Personalisation status is read again for each active-VIN change through
        // SwitchFunction(30) with the PersonalisationStatusUseCase. The result then passes o1_2
        // and ResultFilter(10) and reaches ViewUpdateConsumer(17, view) after C(uiScheduler).
        io.reactivex.i activeVinChanges = vehicleRepository.observeActiveVinChanged();
        PersonalisationStatusUseCase personalisationStatus = vehicleRouter;
        io.reactivex.i personalisationUpdates = activeVinChanges.s(new SwitchFunction(30, personalisationStatus));
        o1_2 distinctPersonalisationUpdates = new o1_2<>(personalisationUpdates);
        ResultFilter personalisationFilter = new ResultFilter(10);
        addDetachDisposable(new w_2<>(distinctPersonalisationUpdates, personalisationFilter).J(computationScheduler)
                .C(uiScheduler).subscribe(new ViewUpdateConsumer(17, view), new ConnectivityErrorHandler(9)));
        // A success consumer and an error consumer are given.
        addDetachDisposable(appStatusUseCase.execute().K(new SwitchMapper(10, this)).J(computationScheduler)
                .C(uiScheduler).subscribe(new ViewCallbacks(17, view), new ErrorLogConsumer(15)));
    }

    /**
     * An immutable pair of a display state from the provisioned-vehicle use case and a vehicle
     * name. Neither argument is checked, so either field may be null.
     */
    public static final class VehicleListUpdate {
        public final ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.DisplayVehicleListState displayState;
        public final String vehicleName;

        public VehicleListUpdate(
                ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.DisplayVehicleListState displayState,
                String vehicleName) {
            this.displayState = displayState;
            this.vehicleName = vehicleName;
        }
    }

    /**
     * Holds one vehicle's type, attributes, status and user info together with two flags. isRemote
     * and isLoaded arrive as Boolean and are unboxed into primitives, so passing null for either
     * throws NullPointerException inside the constructor.
     */
    public static final class VehicleDetails {
        /**
         * The only non-final field here. The initialiser sets it to false, the constructor then
         * overwrites it with its argument, and it can still change after construction.
         */
        public boolean isLoaded = false;
        public final VehicleType vehicleType;
        public final VehicleAttributes vehicleAttributes;
        public final VehicleStatus vehicleStatus;
        public final UserInfo userInfo;
        public final boolean isRemote;

        public VehicleDetails(VehicleType vehicleType, VehicleAttributes vehicleAttributes,
                VehicleStatus vehicleStatus, UserInfo userInfo, Boolean isRemote, Boolean isLoaded) {
            this.vehicleType = vehicleType;
            this.vehicleAttributes = vehicleAttributes;
            this.vehicleStatus = vehicleStatus;
            this.userInfo = userInfo;
            this.isRemote = isRemote;
            this.isLoaded = isLoaded;
        }
    }

    /**
     * Also inherits RequestPresenter.NetworkErrorView. The methods that return streams are
     * subscribed by attachView or onViewAttached; each call supplies the stream for a single
     * chain.
     */
    public interface MainView extends RequestPresenter.NetworkErrorView {
        void showAlert(Runnable action, String message);

        void showDashboard();

        void hideOdometer();

        void showDialog(RunnableTask action, String message);

        /**
         * attachView pairs these items with the stream derived from hasActiveVin() before
         * PresenterMapper(this, view, 0) sees each pair.
         */
        io.reactivex.i<BottomBarView.BottomBarItem> observeBottomBarItems();

        /**
         * attachView subscribes to this subject, giving J uiScheduler and C computationScheduler,
         * with DispatchConsumer(22, this) as the handler.
         */
        io.reactivex.subjects.b_2 getStatusSubject();

        /**
         * Used in onViewAttached, where SelectionFunctions is built with BottomBarItem.JOURNEY.
         */
        io.reactivex.i<BottomBarView.BottomBarItem> observeRemoteItems();

        void showGuardian();

        void showHealth();

        void openHealthActivity();

        /**
         * One of three click sources joined into the section stream in onViewAttached. Journey
         * clicks are mapped by RemoteResultMapper(10).
         */
        ViewClickObservable getJourneyState();

        void showSecurityStatus(SecurityStatus status, VehicleAttributes attributes);

        /**
         * Receives a HashSet, so the alerts arrive without duplicates and in no guaranteed order.
         */
        void showHealthStatus(HashSet<com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert> fuelTypes, FuelType fuelType);

        void showTimes(Long startTime, Long endTime);

        void showStolen();

        void hideStolen();

        /**
         * onViewAttached subscribes to this with no scheduler operator, so handling stays on the
         * view's emitting thread.
         */
        io.reactivex.internal.operators.observable.p_2 observeVehicleEvents();

        void showWarning(String text);

        void showSecurity();

        void showDriving();

        void showJourney();

        void showOdometer(Odometer odometer, String unit);

        void updateRelevance(RelevanceViewModel.RelevanceDataState category);

        void hideJourney();

        void showVehicleNames(List<String> names);

        /**
         * onViewAttached passes these items through RemoteFunctions(4, this) before
         * SwitchedConsumer(16, this).
         */
        io.reactivex.internal.operators.observable.p_2 observePortalItems();

        /**
         * Every emission from this source becomes MainSection.RANGE in onViewAttached, whatever
         * value it carries.
         */
        ViewClickObservable getRangeState();

        void showMore();

        void hideRecommendedUpdate();

        void showRemote();

        void hideRemote();

        void hideRetry();

        void showError();

        void showSettings();

        void hideSettings();

        /**
         * Emits kotlin.Unit, so only the occurrence of an event matters. onViewAttached applies
         * L(1000L, unit) and then ChainedFunction(20, this).
         */
        io.reactivex.i<kotlin.Unit> observeUserEvents();

        /**
         * The third click source in the section stream. Its clicks are mapped by ResultMapper(11).
         */
        ViewClickObservable getSecurityState();

        void showBack();

        void hideBack();

        void hideTitle();

        void hideAlert();

        void showLoading();

        void rateApp(boolean loading);

        void showUpdate();

        void showRetry(Runnable runnable, String title);

        void hideUpdate();

        void showStolenAlert();

        /**
         * onViewAttached applies L(1000L, unit) to these alerts before DispatchingConsumer(7,
         * this, view) handles them.
         */
        io.reactivex.internal.operators.observable.p_2 observeAlerts();

        void showToast(String message);

        void showMessage(String message);

        void hideRange();

        void refreshVehicles();

        /**
         * Read by attachView, where the chain bound to this presenter starts.
         */
        io.reactivex.i<Boolean> observeFirstRun();

        void showNoVehicles();

        void openSecurityStatusDetails();

        void showTitle(String title);

        void showSplash();
    }

    /**
     * The values carried by the joined click stream in onViewAttached. Within this file, only
     * RANGE is produced directly, by the range-click lambda.
     */
    public enum MainSection {
        RANGE,
        SECURITY,
        HEALTH
    }
}
