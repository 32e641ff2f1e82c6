package app.vehicle.personalisation;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;

import animation.ConsumerDispatcher;
import animation.MultiActionConsumer;
import animation.SwitchConsumer;

import app.ui.ConnectivityMonitor;

import app.mapping.ErrorConsumer;
import app.mapping.SwitchedConsumer;

import app.callbacks.RemoteStreamFunctions;

import app.compat.ViewFinder;

import app.auth.tokens.ChainedFunction;
import app.auth.tokens.DispatchHandler;

import app.view.rx.ViewClickObservable;

import app.remote2.ParkedLocationObserver;

import app.expiry.LambdaDispatcher;

import jalvano.DispatchConsumer;

import telberio.TelbeRioEvents;

import app.vehicle.streams.VehicleStateStream;

import app.navigation.intents.ScreenNavigator;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.q0_2;

/**
 * Wires the personalisation view to connectivity, journey events, journey-logging availability and
 * active-vehicle changes, then tells the router this screen is shown.
 */
public final class PersonalisationPresenter extends BasePresenter {
    public final ConnectivityMonitor networkConnectionWatcher;
    public final TelbeRioEvents eventProvider;
    public final VehicleStateStream journeyLoggingAvailableUseCase;
    public final VehicleRepository vehicleRepository;
    public final ScreenNavigator routerRepository;
    public final Scheduler ioScheduler;
    public final Scheduler uiScheduler;

    public PersonalisationPresenter(ConnectivityMonitor networkConnectionWatcher,
                                    TelbeRioEvents eventProvider,
                                    VehicleStateStream journeyLoggingAvailableUseCase,
                                    VehicleRepository vehicleRepository,
                                    ScreenNavigator routerRepository,
                                    Scheduler ioScheduler,
                                    Scheduler uiScheduler) {
        rg.i.e(networkConnectionWatcher, "networkConnectionWatcher");
        rg.i.e(eventProvider, "eventProvider");
        rg.i.e(journeyLoggingAvailableUseCase, "journeyLoggingAvailableUseCase");
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(routerRepository, "routerRepository");
        rg.i.e(ioScheduler, "ioScheduler");
        rg.i.e(uiScheduler, "uiScheduler");
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.eventProvider = eventProvider;
        this.journeyLoggingAvailableUseCase = journeyLoggingAvailableUseCase;
        this.vehicleRepository = vehicleRepository;
        this.routerRepository = routerRepository;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
    }


    @Override
    public final void onViewAttached(Object attachedView) {
        PersonalisationView view = (PersonalisationView)attachedView;
        rg.i.e(view, "view");

        // The size must equal the number of subscriptions below. Adding one without growing the
        // array makes index 10 throw.
        Disposable[] disposables = new Disposable[10];
        disposables[0] = networkConnectionWatcher.getConnectivityObservable()
                .J(ioScheduler)
                .C(uiScheduler)
                .subscribe(new ViewStateConsumer(view, 0));

        // View click streams are subscribed with no scheduler switch, so their consumers run
        // wherever the view emits.
        disposables[1] = view.onExitClicked().subscribe(new MultiActionConsumer(14, view));

        // onActiveVinChanged is subscribed twice: here and for the chain below. Each subscription
        // runs its own pipeline.
        disposables[2] = vehicleRepository.onActiveVinChanged()
                .K(new DispatchHandler(15, view))
                .subscribe(new ErrorConsumer(5, this, view));

        disposables[3] = view.onNicknameClicked().subscribe(new SwitchedConsumer(12, view));

        disposables[4] = view.onRegistrationClicked().subscribe(new LambdaDispatcher(9, view));

        disposables[5] = eventProvider.events
                .J(ioScheduler)
                .C(uiScheduler)
                .subscribe(new SwitchConsumer(13, view));

        disposables[6] = view.onBack().subscribe(new ParkedLocationObserver(12, this));

        disposables[7] = journeyLoggingAvailableUseCase.observeJourneyLoggingAvailable()
                .J(ioScheduler)
                .C(uiScheduler)
                .subscribe(new ViewStateConsumer(view, 1));

        disposables[8] = view.onCancelExitClicked().subscribe(new ConsumerDispatcher(10, view));

        Observable activeVehicleChanges = vehicleRepository.onActiveVinChanged()
                .s(new ChainedFunction(15, this));
        disposables[9] = new q0_2<>(activeVehicleChanges, new RemoteStreamFunctions(6))
                .C(uiScheduler)
                .subscribe(new DispatchConsumer(12, view));

        // Registration happens only after all ten subscriptions exist, so a failure above leaves
        // none of them registered.
        ViewFinder.addAll(this, disposables);
        // Navigation is reported last, after every stream is already subscribed.
        routerRepository.navigateTo(Screen.PERSONALISATION);
    }


    public static interface PersonalisationView {
        void disableNavigation();
        void exit();
        io.reactivex.subjects.b_2 onExitClicked();
        io.reactivex.subjects.b_2 onCancelExitClicked();
        ViewClickObservable onNicknameClicked();
        ViewClickObservable onRegistrationClicked();
        /**
         * Not subscribed in onViewAttached.
         */
        io.reactivex.subjects.b_2 onEnterPinClicked();
        Observable<kotlin.Unit> onBack();
        void showNetworkError();
        void hideNetworkError();
        void showJourneyLogging();
        void hideJourneyLogging();
        void editNickname();
        void editRegistration();
        void showExitDialog();
        void hideExitDialog();
        void displayVehicleOutline(int outline);
        void showLoading();
        void hideLoading();
        void showOutlineError(int error);
    }
}
