/*
 * Binds the personalisation screen's view to its data sources while the view is attached. On
 * attach it opens ten subscriptions. Connectivity, app events and journey-logging availability are
 * each given the io and ui schedulers before reaching the view. The view's click streams feed
 * their consumers directly, and two separate subscriptions follow active-vehicle changes. All ten
 * disposables are handed to ViewFinder together with the presenter, and navigateTo with
 * Screen.PERSONALISATION is called last.
 */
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
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;

public final class PersonalisationPresenter extends BasePresenter<PersonalisationPresenter.PersonalisationView> {
    public final ConnectivityMonitor networkConnectionWatcher;
    public final TelbeRioEvents eventProvider;
    public final VehicleStateStream journeyLoggingAvailableUseCase;
    public final VehicleRepository vehicleRepository;
    public final ScreenNavigator routerRepository;
    /**
     * The io and ui schedulers are used as a pair only on the three non-view streams.
     */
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
    public final void onViewAttached(PersonalisationView view) {
        rg.i.e(view, "view");

        // The array is sized for exactly the ten subscriptions below, and the whole array is
        // passed on in one call, so adding a subscription means enlarging it.
        Disposable[] disposables = new Disposable[10];
        // Connectivity values go to ViewStateConsumer with index 0, where true or false picks the
        // connected or disconnected view state.
        disposables[0] = networkConnectionWatcher.getConnectivityObservable()
                .J(ioScheduler)
                .C(uiScheduler)
                .subscribe(new ViewStateConsumer(view, 0));

        // View click streams are subscribed with no scheduler switch, so their consumers run
        // wherever the view emits.
        // Finishing stores the active vehicle's personalisation_<vin> flag, which
        // PersonalisationStatusUseCase reads, so home opens this screen for it no more.
        disposables[1] = new p_2<>(view.onConfirmExitClicked(),
                unit -> vehicleRepository.secureStorage.put(Boolean.TRUE, "personalisation_" + vehicleRepository.getActiveVin()),
                io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c)
                .subscribe(new MultiActionConsumer(14, view));

        // This first active-VIN subscription goes through DispatchHandler, which holds the view,
        // before reaching ErrorConsumer, which receives both the presenter and the view.
        disposables[2] = vehicleRepository.observeActiveVinChanged()
                .K(new DispatchHandler(15, view))
                .subscribe(new ErrorConsumer(5, this, view));

        disposables[3] = view.onNicknameClicked().subscribe(new SwitchedConsumer(12, view));

        disposables[4] = view.onRegistrationClicked().subscribe(new LambdaDispatcher(9, view));

        disposables[5] = eventProvider.events
                .J(ioScheduler)
                .C(uiScheduler)
                .subscribe(new SwitchConsumer(13, view));

        // Back clicks go to a consumer built with the presenter rather than with the view.
        disposables[6] = view.onBackClicked().subscribe(new ParkedLocationObserver(12, this));

        // Journey-logging availability uses ViewStateConsumer with index 1, which shows or hides
        // journey logging.
        disposables[7] = journeyLoggingAvailableUseCase.observe()
                .J(ioScheduler)
                .C(uiScheduler)
                .subscribe(new ViewStateConsumer(view, 1));

        disposables[8] = view.onCancelExitClicked().subscribe(new ConsumerDispatcher(10, view));

        // This is a second, independent subscription to active-VIN changes. It is given
        // ChainedFunction holding this presenter, then mapped with RemoteStreamFunctions. Only the
        // mapped result is given the ui scheduler before DispatchConsumer acts on the view.
        Observable activeVehicleChanges = vehicleRepository.observeActiveVinChanged()
                .s(new ChainedFunction(15, this));
        disposables[9] = new q0_2<>(activeVehicleChanges, new RemoteStreamFunctions(6))
                .C(uiScheduler)
                .subscribe(new DispatchConsumer(12, view));

        // ViewFinder receives every disposable in one call, once all ten exist, and navigation is
        // reported only after that.
        ViewFinder.addAll(this, disposables);
        routerRepository.navigateTo(Screen.PERSONALISATION);
    }


    /**
     * This is the contract the screen implements: the presenter subscribes to its click streams
     * and drives it through show, hide and open calls. Because two members have defaults, an
     * implementer must supply only the rest.
     */
    public static interface PersonalisationView {
        void closeScreen();
        /** Confirm in the exit dialog. */
        io.reactivex.subjects.PublishSubject<kotlin.Unit> onConfirmExitClicked();
        io.reactivex.subjects.PublishSubject<kotlin.Unit> onCancelExitClicked();
        ViewClickObservable onNicknameClicked();
        ViewClickObservable onRegistrationClicked();
        /** Back while the pin overlay shows. */
        Observable<kotlin.Unit> onPinBackClicked();
        io.reactivex.subjects.PublishSubject<kotlin.Unit> onBackClicked();
        void showDisconnected();
        void showConnected();
        void refreshJourneyLogging();
        void showJourneyLogging();
        void hideJourneyLogging();
        void openEditNickname();
        void openEditRegNumber();
        void showExitDialog();
        void hideExitDialog();
        void showVehicleOutline(int imageResource);
        void showLoading();
        void hideLoading();
        /** Shows the pin overlay with the given header text. */
        void showScreen(int headerText);

        /** The view keeps its navigation while offline, so there is nothing to disable. */
        default void disableNavigation() {
        }

        /**
         * PINs entered on this screen. The view has no PIN entry of its own, so nothing is
         * emitted.
         */
        default io.reactivex.subjects.b_2 onEnterPinClicked() {
            // Each call builds a fresh subject, so two callers never share one instance.
            return new io.reactivex.subjects.b_2<>();
        }
    }
}
