/*
 * Drives the debug menu screen: the presenter holds seventeen injected dependencies and, when a
 * view is bound, subscribes to each of the view's input streams and to a few repository streams.
 * Every subscription goes to a small callback object and is handed to addViewDisposable. The
 * callback classes defined alongside (ZenvoVioConsumer, ToggleConsumer, StateConsumer,
 * ErrorLogConsumer and others) switch on an integer id and call back into the view, so the id
 * passed here decides what each stream does on screen. The nested DebugMenuView2 interface lists
 * both the streams read here and the view actions those callbacks invoke.
 */
package app.factory2;

import app.auth.AuthSession;
import app.environment.EnvironmentRepository;
import app.jalvano.PelteVoFeatureUseCase;
import app.di.modules.GuardianModuleLoader;
import app.main2.SignOutAllUseCase;
import app.mapprovider.MapProviderStore;
import app.navigation.intents.ScreenNavigator;
import app.observable.ParamObservableBuilder;
import app.remote.vehicle.RemoteScreenRepository;
import app.ui.ConnectivityMonitor;
import app.view.rx.ViewClickObservable;
import app.remote2.ActionConsumer2;
import app.remote2.ActionHandler;
import app.remote2.ChainedCallback;
import app.remote2.ConnectivityErrorHandler;
import app.remote2.MultiCallback;
import app.remote2.MultiFunction;
import app.remote2.MultiFunctionAdapter;
import app.remote2.ParkedLocationObserver;
import app.remote2.PresenterCallbacks;
import app.remote2.ResultConsumer;
import app.mapping.DispatchingConsumer;
import app.mapping.DispatchingFunction;
import app.mapping.DispatchingMapper;
import app.mapping.SwitchingFunction;
import app.auth.tokens.ChainedFunction;
import analytics.ActionConsumer;
import analytics.LambdaDispatcher;
import analytics.SwitchFunction;
import animation.ErrorLoggingConsumer;
import animation.MultiActionConsumer;
import animation.SwitchConsumer;
import callbacks.ViewCallback;
import errors.ErrorReporter;
import jalvano.DispatchConsumer;
import app.toggle.ToggleCallbacks;
import com.prireto.jaguar.api.debug.DebugWebSequenceService;
import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.logger.EventLogger;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;
import com.prireto.jaguar.router.Screen;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import weather.WeatherInfo;
import weather.WeatherRepository;

import java.io.File;
import java.util.List;

/**
 * Presenter for the debug menu screen.
 */
public final class DebugMenuPresenter extends BasePresenter<DebugMenuPresenter.DebugMenuView2> {
    /**
     * An EnvironmentRepository; neither attachView nor onViewAttached reads it.
     */
    public final EnvironmentRepository settings;

    /**
     * An AuthSession; attachView reads its signed-in observable.
     */
    public final AuthSession vehicleState;

    public final VehicleRepository vehicleRepository;

    /**
     * A RemoteScreenRepository; its observeVehicles stream feeds ToggleConsumer id 1, which casts
     * each item to Boolean.
     */
    public final RemoteScreenRepository preferences;

    public final ScreenNavigator navigator;

    public final EventLogger logger;

    public final DebugWebSequenceService debugWebSequence;

    /**
     * A WeatherRepository, stored but not read by attachView or onViewAttached.
     */
    public final WeatherRepository router;

    /**
     * A ConnectivityMonitor, stored but not read by attachView or onViewAttached.
     */
    public final ConnectivityMonitor clock;

    /**
     * A MapProviderStore; attachView hands it to DispatchConsumer id 17 for the view's subject
     * stream.
     */
    public final MapProviderStore analytics;

    public final SignOutAllUseCase sessionManager;

    public final CvpAuthRepository cvpRepository;

    /**
     * Passed to C(...) on nearly every chain in attachView.
     */
    public final Scheduler ioScheduler;

    /**
     * Used only on the event-subject chain, where C(mainScheduler) comes before its two s(...)
     * steps.
     */
    public final Scheduler mainScheduler;

    public final ParamObservableBuilder notifier;

    public final GuardianModuleLoader featureFlags;

    /**
     * A PelteVoFeatureUseCase; its getMaybe() result is passed with the signed-in stream to
     * io.reactivex.i.f.
     */
    public final PelteVoFeatureUseCase connectivity;

    public DebugMenuPresenter(EnvironmentRepository settings,
                              AuthSession vehicleState,
                              VehicleRepository vehicleRepository,
                              RemoteScreenRepository preferences,
                              ScreenNavigator navigator,
                              EventLogger logger,
                              DebugWebSequenceService debugWebSequence,
                              WeatherRepository router,
                              ConnectivityMonitor clock,
                              MapProviderStore analytics,
                              SignOutAllUseCase sessionManager,
                              CvpAuthRepository cvpRepository,
                              Scheduler ioScheduler,
                              Scheduler mainScheduler,
                              ParamObservableBuilder notifier,
                              GuardianModuleLoader featureFlags,
                              PelteVoFeatureUseCase connectivity) {
        this.settings = settings;
        this.vehicleState = vehicleState;
        this.vehicleRepository = vehicleRepository;
        this.preferences = preferences;
        this.navigator = navigator;
        this.logger = logger;
        this.debugWebSequence = debugWebSequence;
        this.router = router;
        this.clock = clock;
        this.analytics = analytics;
        this.sessionManager = sessionManager;
        this.cvpRepository = cvpRepository;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.notifier = notifier;
        this.featureFlags = featureFlags;
        this.connectivity = connectivity;
    }

    /**
     * Navigates to Screen.DEBUG_MENU on every call; the view argument is not used.
     */
    @Override
    public final void onViewAttached(DebugMenuView2 view) {
        navigator.navigateTo(Screen.DEBUG_MENU);
    }

    /**
     * Binds the view and sets up its reactive subscriptions.
     *
     * @param view the view to bind
     */
    @Override
    public final void attachView(DebugMenuView2 view) {
        // The base binding runs first; no subscription below exists until it returns.
        super.attachView(view);
        // The combined signed-in and guardian-mode-support result reaches ZenvoVioConsumer
        // id 0, which casts it to Boolean, so MultiFunction(1) must yield a Boolean.
        Observable fixtureStream = io.reactivex.i.f(
                vehicleState.getSignedInObservable(),
                connectivity.getMaybe(),
                new MultiFunction(1)
        ).C(ioScheduler);
        addViewDisposable(fixtureStream.subscribe(new ZenvoVioConsumer(view, 0)));
        // The pin stream is wrapped in a0_2 with SwitchingFunction id 13 and this presenter; items
        // go to ServiceFetchStep id 1 and errors to ZeroProvider id 1.
        addViewDisposable(
                new io.reactivex.internal.operators.observable.a0_2<>(
                        view.getPinStream(), new SwitchingFunction(13, this)
                )
                        .C(ioScheduler)
                        .subscribe(
                                new ServiceFetchStep(view, 1), new ZeroProvider(view, 1)
                        )
        );
        // Refresh clicks reach ResultConsumer id 4, which gets both presenter and view; unlike
        // most chains here, no scheduler is applied.
        addViewDisposable(view.getRefreshStream().subscribe(new ResultConsumer(4, this, view)));
        // The refresh-events subject is wrapped in h_2 with MultiActionConsumer id 16, then in k_2
        // with SwitchFunction id 23; the outcome goes to PresenterCallbacks id 3, again with no
        // scheduler.
        addViewDisposable(
                new io.reactivex.internal.operators.single.k_2<>(
                        new io.reactivex.internal.operators.single.h_2<>(
                                view.getRefreshEvents().r(), new MultiActionConsumer(16, this)
                        ),
                        new SwitchFunction(23, this)
                ).subscribe(new PresenterCallbacks(3, view))
        );
        // ToggleConsumer id 1 unboxes each item to pick showOnline or showOffline, so
        // observeVehicles must emit non-null Booleans.
        addViewDisposable(preferences.observeVehicles().C(ioScheduler).subscribe(new ToggleConsumer(view, 1)));
        // Timer items go to ZeroProvider id 0, with no error callback.
        addViewDisposable(view.getTimerStream().C(ioScheduler).subscribe(new ZeroProvider(view, 0)));
        // C(mainScheduler) precedes DispatchingMapper id 11 and DispatchingFunction id 13, which
        // holds debugWebSequence; C(ioScheduler) then precedes ViewCallback id 11, and errors go
        // to ErrorReporter(9).
        addViewDisposable(
                view.getEventSubject()
                        .C(mainScheduler)
                        .s(new DispatchingMapper(11, this))
                        .s(new DispatchingFunction(13, debugWebSequence))
                        .C(ioScheduler)
                        .subscribe(
                                new ViewCallback(11, view), new ErrorReporter(9)
                        )
        );
        // Options-subject items go to ChainedCallback id 3 with both presenter and view.
        addViewDisposable(view.getOptionsSubject().C(ioScheduler).subscribe(new ChainedCallback(3, this, view)));
        // Vehicle updates go to DispatchingConsumer id 15, which is given the presenter but not
        // the view.
        addViewDisposable(view.getVehicleUpdates().C(ioScheduler).subscribe(new DispatchingConsumer(15, this)));
        // Active-VIN changes pass K(DispatchingCallback id 19) before reaching ServiceFetchStep id
        // 0; the same class with id 1 serves the pin stream.
        addViewDisposable(
                vehicleRepository.observeActiveVinChanged()
                        .K(new DispatchingCallback(19, this))
                        .C(ioScheduler).subscribe(new ServiceFetchStep(view, 0))
        );
        // Settings items go to ParkedLocationObserver id 14 with the presenter.
        addViewDisposable(view.getSettingsStream().C(ioScheduler).subscribe(new ParkedLocationObserver(14, this)));
        // Location items go to the analytics ActionConsumer id 21.
        addViewDisposable(view.getLocationStream().C(ioScheduler).subscribe(new ActionConsumer(21, this)));
        // StateConsumer id 0 casts each item to WeatherInfo for showDetails, so s(MultiCallback id
        // 15) must yield WeatherInfo; ErrorLogConsumer id 0 logs errors under the DEBUG_MENU tag
        // and shows their message.
        addViewDisposable(
                view.getRequestStream().s(new MultiCallback(15, this)).C(ioScheduler).subscribe(
                        new StateConsumer(view, 0), new ErrorLogConsumer(view, 0)
                )
        );
        addViewDisposable(
                view.getVehicleStream().C(ioScheduler).subscribe(new ActionConsumer2(4, this, view))
        );
        // ToggleConsumer id 0 casts items to String for showError, so q0_2 with LambdaDispatcher
        // id 16 must yield Strings; errors reach ErrorMessageConsumer id 0, which shows the
        // Throwable's toString().
        addViewDisposable(
                new io.reactivex.internal.operators.observable.q0_2<>(
                        view.getRetryStream(), new LambdaDispatcher(16, this)
                )
                        .C(ioScheduler)
                        .subscribe(new ToggleConsumer(view, 0), new ErrorMessageConsumer(view, 0))
        );
        // Search items make RefreshConsumer id 0 call navigateBack; errors go to ActionHandler(9).
        addViewDisposable(
                view.getSearchStream().C(ioScheduler).subscribe(new RefreshConsumer(view, 0), new ActionHandler(9))
        );
        // The device stream is wrapped in d_2 with ChainedFunction id 17; results go to the
        // journey package's ActionConsumer id 6, not the analytics class of the same simple name.
        addViewDisposable(
                new io.reactivex.internal.operators.mixed.d_2<>(
                        view.getDeviceStream(), new ChainedFunction(17, this)
                )
                        .C(ioScheduler)
                        .subscribe(
                                new com.prireto.jaguar.api.journey.ActionConsumer(6, this, view)
                        )
        );
        // Subject-stream items go straight to DispatchConsumer id 17 with the MapProviderStore;
        // the view is not involved.
        addViewDisposable(
                view.getSubjectStream().C(ioScheduler).subscribe(new DispatchConsumer(17, analytics))
        );
        // Login events only make StateConsumer id 1 call hideKeyboard; the item is ignored.
        addViewDisposable(
                view.getLoginEvents().C(ioScheduler).subscribe(new StateConsumer(view, 1))
        );
        // Logout events make ErrorLogConsumer id 1 call reloadScreen; this id logs nothing, unlike
        // id 0 on the request stream.
        addViewDisposable(
                view.getLogoutEvents().C(ioScheduler).subscribe(new ErrorLogConsumer(view, 1))
        );
        // Notification items go to ErrorLoggingConsumer(10), which is not given the view.
        addViewDisposable(view.getNotificationStream().C(ioScheduler).subscribe(new ErrorLoggingConsumer(10)));
        // Alert items go to SwitchConsumer id 16 with the view; errors go to
        // MultiFunctionAdapter(7).
        addViewDisposable(view.getAlertStream().C(ioScheduler).subscribe(
                new SwitchConsumer(16, view), new MultiFunctionAdapter(7)
        ));
        // User-stream items make ErrorMessageConsumer id 1 call hideLoading; the item is ignored.
        addViewDisposable(view.getUserStream().C(ioScheduler).subscribe(new ErrorMessageConsumer(view, 1)));
        // Status items make RefreshConsumer id 1 call showDebugOptions; errors go to
        // ConnectivityErrorHandler(8).
        addViewDisposable(view.getStatusStream().C(ioScheduler).subscribe(
                new RefreshConsumer(view, 1), new ConnectivityErrorHandler(8)
        ));
        // Data items just refresh the view through ZenvoVioConsumer id 1; errors go to
        // ToggleCallbacks(10).
        addViewDisposable(view.getDataStream().C(ioScheduler).subscribe(
                new ZenvoVioConsumer(view, 1), new ToggleCallbacks(10)
        ));
    }

    /**
     * Contract the debug menu view fulfils: the getters supply the streams and subjects attachView
     * subscribes to, and the void methods are what the id-switched consumers call, such as
     * showOnline and showOffline from ToggleConsumer id 1 or showDetails from StateConsumer id 0.
     */
    public interface DebugMenuView2 {
        ViewClickObservable getVehicleUpdates();

        io.reactivex.subjects.b_2 getRefreshEvents();

        ViewClickObservable getSettingsStream();

        ViewClickObservable getPinStream();

        ViewClickObservable getNotificationStream();

        /**
         * ErrorLogConsumer id 0 passes Throwable.getMessage() here, which can be null.
         */
        void showMessage(String message);

        ViewClickObservable getAlertStream();

        void clearCache();

        ViewClickObservable getLocationStream();

        /**
         * Called with a String item by ToggleConsumer id 0 and with Throwable.toString() by
         * ErrorMessageConsumer id 0.
         */
        void showError(String message);

        void showDebugOptions();

        void shareFile(File file);

        ViewClickObservable getUserStream();

        void showItems(String title, List<com.prireto.jaguar.repository.environmentswitcher.Environment> items);

        ViewClickObservable getDeviceStream();

        void showTitle(String title);

        io.reactivex.internal.operators.observable.q1_2 getLoginEvents();

        ViewClickObservable getVehicleStream();

        ViewClickObservable getStatusStream();

        void showOffline();

        io.reactivex.internal.operators.observable.q1_2 getLogoutEvents();

        void hideLoading();

        void applyFeatureFlags(GuardianModuleLoader flags);

        void dismiss();

        void reloadScreen();

        void showOnline();

        ViewClickObservable getSearchStream();

        void setMapProviders(List<MapProviders> list, MapProviders mapProviders);

        void dismissDialog();

        io.reactivex.subjects.a_2 getEventSubject();

        ViewClickObservable getDataStream();

        void navigateBack();

        io.reactivex.subjects.a_2 getOptionsSubject();

        ViewClickObservable getRequestStream();

        ViewClickObservable getRetryStream();

        /**
         * Takes a primitive, so ZenvoVioConsumer unboxes its Boolean before calling this.
         */
        void setZenvoVioVisibility(boolean visible);

        void hideKeyboard();

        void setTitle(String title);

        void showDetails(WeatherInfo weatherInfo);

        ViewClickObservable getRefreshStream();

        ViewClickObservable getTimerStream();

        io.reactivex.subjects.a_2 getSubjectStream();

        void hideProgress();

        void refreshView();
    }
}
