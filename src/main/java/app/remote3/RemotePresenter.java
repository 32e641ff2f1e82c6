/*
 * Drives the remote-control screen. When a view attaches, the presenter follows the navigator's
 * screens. When the view is ready, it requests the REMOTE screen and subscribes the view to button
 * presses, services and vehicle type, climate selection, PIN changes and an internal event
 * subject. Every stream set up in onViewReady goes through addDetachDisposable, while the
 * navigator stream from onViewAttached goes through addViewDisposable. The events2 subject and the
 * disposables field are created once per presenter, not once per view.
 */
package app.remote3;

import animation.ErrorLoggingConsumer;
import animation.LoggingConsumer;
import animation.MultiActionConsumer;
import animation.SwitchFunction2;

import app.callback.MultiDispatcher;
import app.callbacks.SwitchingCallback;
import app.climate.usecase.ClimateSelectionUseCase;
import app.feature.HealthFactory;
import app.foh.climate.ActiveFohStatusUseCase;
import peltevo.ModeStateChecks;
import app.main2.PinSource;
import app.mapping.DispatchingConsumer;
import app.mapping.DispatchingFunction;
import app.mapping.SwitchingFunction;
import app.messages.ErrorLogConsumer;
import app.navigation.intents.ScreenNavigator;
import app.provider.CallbackDispatcher;
import app.remote.VehicleInfoUseCase;
import app.remote.vehicle.RxDispatcher;
import app.remote2.MultiCallback;
import app.remote2.ParkedLocationObserver;
import app.remote2.RemoteServiceController;
import app.ui.ConnectivityMonitor;
import app.vehicle2.VehicleTypeProvider;
import analytics.AnalyticsTracker;
import climate.ClimateTypeProvider;
import feature.subscriptions.list.FeatureToggleServicesSource;
import viewpager.InitialPageObservable;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;

import io.reactivex.Observable;
import io.reactivex.internal.functions.a_2;
import io.reactivex.internal.operators.observable.g1_2;
import io.reactivex.internal.operators.observable.q;
import io.reactivex.n_2;

import java.util.ArrayList;
import java.util.Set;

public final class RemotePresenter extends BasePresenter<RemotePresenter.RemoteView2> {
    public final n_2 uiScheduler;
    public final VehicleRepository vehicleRepository;
    public final AnalyticsTracker dataLoader;
    public final RemoteServiceController journeyTracker;
    public final ScreenNavigator navigator;
    public final PinSource journeyHistory;
    public final ClimateTypeProvider commandSender;
    public final ClimateSelectionUseCase remoteControlService;
    public final ConnectivityMonitor bluetoothService;
    public final VehicleInfoUseCase vehicleStatusProvider;
    public final FeatureToggleServicesSource serviceRepository;
    public final VehicleTypeProvider vehicleTypeProvider;
    public final ActiveFohStatusUseCase featureToggles;
    public final n_2 ioScheduler;
    /**
     * Created with the presenter and registered through addDetachDisposable at the end of
     * onViewReady.
     */
    public final io.reactivex.disposables.d_2 disposables = new io.reactivex.disposables.d_2();
    /**
     * Passed twice to ModeStateChecks.subjectObservable. It carries kotlin.Unit, which has a
     * single value, so only the arrival of an item can matter.
     */
    public final io.reactivex.subjects.b_2<kotlin.Unit> events2 = new io.reactivex.subjects.b_2<>();

    public interface RemoteView2 {
        InitialPageObservable getRemoteButtons();

        void showProgress(int percent);

        void showConnected();
        void showConnecting();
        void showDisconnected();

        void showVehicleMoving();
        void hideError();

        void showLocked();
        void showUnlocked();

        void showServices(ArrayList rows);
        void showEmpty();
        void showSpinner();
        void hideSpinner();
    }

    /**
     * Parameter order differs from field order. uiScheduler and ioScheduler share the type n_2, so
     * swapping them at a call site would still compile.
     */
    public RemotePresenter(VehicleRepository vehicleRepository, RemoteServiceController journeyTracker, ScreenNavigator navigator, ClimateSelectionUseCase remoteControlService, ConnectivityMonitor bluetoothService, VehicleInfoUseCase vehicleStatusProvider, FeatureToggleServicesSource serviceRepository, VehicleTypeProvider vehicleTypeProvider, PinSource journeyHistory, ClimateTypeProvider commandSender, n_2 uiScheduler, ActiveFohStatusUseCase featureToggles, AnalyticsTracker dataLoader, n_2 ioScheduler) {
        this.vehicleRepository = vehicleRepository;
        this.journeyTracker = journeyTracker;
        this.navigator = navigator;
        this.remoteControlService = remoteControlService;
        this.bluetoothService = bluetoothService;
        this.vehicleStatusProvider = vehicleStatusProvider;
        this.serviceRepository = serviceRepository;
        this.vehicleTypeProvider = vehicleTypeProvider;
        this.journeyHistory = journeyHistory;
        this.commandSender = commandSender;
        this.uiScheduler = uiScheduler;
        this.featureToggles = featureToggles;
        this.dataLoader = dataLoader;
        this.ioScheduler = ioScheduler;
    }

    @Override
    public final void onViewAttached(RemoteView2 mvpView) {
        // attachView runs first, so the view is handed to BasePresenter before the navigator
        // stream is subscribed.
        super.attachView(mvpView);

        // Screens from navigator.observeScreens() go through g1_2 with DispatchingFunction(0,
        // this). subscribe() is given no handlers, so any effect comes from that function.
        addViewDisposable(new g1_2<>(navigator.observeScreens().C(ioScheduler), new DispatchingFunction(0, this)).subscribe());
    }

    public final void onViewReady(RemoteView2 view) {
        // Navigation to Screen.REMOTE is requested before any stream below is subscribed.
        navigator.navigateTo(Screen.REMOTE);

        Observable source = view.getRemoteButtons().s(new CallbackDispatcher(20, this));

        // Button presses pass CallbackDispatcher(20, this), then q with DispatchingConsumer(23,
        // view), then MultiDispatcher(1, this).
        Observable switchingObservable = new q<>(source, new DispatchingConsumer(23, view), a_2.c).s(new MultiDispatcher(1, this));

        // ParkedLocationObserver(26, view) is the error consumer of
        // io.reactivex.Observable.subscribe, so a failure in the button chain reaches it rather
        // than SwitchingCallback.
        addDetachDisposable(switchingObservable.observeOn(uiScheduler).subscribe(new SwitchingCallback(9, this, view), new ParkedLocationObserver(26, view)));

        // Four sources go to io.reactivex.i.c together with HealthFactory(1): the services, the
        // vehicle type, the active VIN mapped through MultiCallback(24, vehicleRepository), and
        // featureToggles.getMaybe(). MultiActionConsumer(27, view) receives the outcome.
        addDetachDisposable(io.reactivex.i.c(serviceRepository.observe(), vehicleTypeProvider.getMaybe(), vehicleRepository.observeActiveVinChanged().K(new MultiCallback(24, vehicleRepository)), featureToggles.getMaybe(), new HealthFactory(1)).C(uiScheduler).subscribe(new MultiActionConsumer(27, view)));

        // Climate selection is consumed only by ErrorLoggingConsumer(19) and ErrorLogConsumer(17);
        // neither one is given the view.
        addDetachDisposable(this.remoteControlService.observeSelection().C(this.uiScheduler).subscribe(new ErrorLoggingConsumer(19), new ErrorLogConsumer(17)));

        addDetachDisposable(
                journeyHistory.observePin().K(new SwitchingFunction(20, view))
                        .C(uiScheduler)
                        .subscribe(new com.prireto.jaguar.api.journey.DispatchingCallback(23, view))
        );

        // events2 ends at the navigator: SwitchFunction2(21, this), then q0_2 with
        // MultiCallback(25, this), then animation.SwitchingCallback(27, navigator).
        addDetachDisposable(
                new io.reactivex.internal.operators.observable.q0_2<>(
                        ModeStateChecks.subjectObservable(events2, events2).K(new SwitchFunction2(21, this)),
                        new MultiCallback(25, this))
                        .subscribe(new animation.SwitchingCallback(27, navigator), new LoggingConsumer(16))
        );

        // featureToggles.getMaybe() is subscribed again here, apart from its use in the combined
        // stream above.
        addDetachDisposable(featureToggles.getMaybe().subscribe(new RxDispatcher(15)));

        addDetachDisposable(disposables);
    }

    /**
     * Holds a service set, a vehicle type and a boxed enabled flag that can be null, so unboxing
     * it needs a check.
     */
    public static final class VehicleState2 {
        public final Boolean enabled;
        public final Set<ServiceName> services;
        public final VehicleType vehicleType;

        public VehicleState2(
                Set services,
                VehicleType vehicleType,
                Boolean enabled
        ) {
            this.services = services;
            this.vehicleType = vehicleType;
            this.enabled = enabled;
        }
    }
}
