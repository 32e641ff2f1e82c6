/*
 * Drives the alarm-sounding sheet. On attach it navigates to Screen.ALARM_SOUNDING and subscribes
 * to a FeatureToggleServicesSource maybe and to the view's dismiss and cancel events. Button
 * clicks are subscribed separately in onViewAttached. resetOrPin sends the ALOFF remote command at
 * once when the PIN repository already has a PIN; otherwise it opens the PIN dialog and follows
 * the combined PIN state and dialog events. Results from the maybe and the PIN flow both pass
 * through the injected scheduler before reaching their observers.
 */
package alarm4;

import animation.SwitchFunction2;

import app.callbacks.ResultDispatcher;
import app.di.features.PinFlowObserver;
import app.presenter.RouterPresenter;
import app.remote2.AbstractRemoteFunctionController;
import app.remote2.ActionHandler;
import app.remote2.ParkedLocationObserver;
import app.remote2.ResultConsumer;
import app.stolen.StolenStatusViewModel;
import app.biometrics3.PinRepository;
import app.navigation.intents.ScreenNavigator;
import app.ui.CompositeCallback;
import analytics.AnalyticsTracker;
import feature.subscriptions.list.FeatureToggleServicesSource;

import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.router.Screen;

import io.reactivex.internal.operators.observable.o1_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;

public final class AlarmSoundingPresenter extends RouterPresenter<AlarmSoundingPresenter.AlarmSoundingView> {
    public final AnalyticsTracker vehicleStatus;
    public final StolenStatusViewModel vehicleReset;
    public final DismissFlagEvents stateProvider;
    public final PinRepository pinGate;
    /**
     * Applied to the attach-time maybe and to the PIN flow just before each one's observer.
     */
    public final io.reactivex.n_2 scheduler;
    /**
     * The FeatureToggleServicesSource whose getMaybe result is delivered to a
     * ParkedLocationObserver that holds the view.
     */
    public final FeatureToggleServicesSource dismissFlag;
    /**
     * Also handed to the superclass, and used here to open Screen.ALARM_SOUNDING on attach.
     */
    public final ScreenNavigator navigator;

    public AlarmSoundingPresenter(StolenStatusViewModel vehicleReset, PinRepository pinGate,
                                  AnalyticsTracker vehicleStatus, DismissFlagEvents stateProvider,
                                  io.reactivex.n_2 scheduler,
                                  FeatureToggleServicesSource dismissFlag, ScreenNavigator navigator) {
        super(navigator);
        this.vehicleReset = vehicleReset;
        this.pinGate = pinGate;
        this.vehicleStatus = vehicleStatus;
        this.stateProvider = stateProvider;
        this.scheduler = scheduler;
        this.dismissFlag = dismissFlag;
        this.navigator = navigator;
    }

    /**
     * Contract the dialog implements: click streams and event subjects flow to the presenter, and
     * show, hide, reset and dismiss commands flow back.
     */
    public interface AlarmSoundingView {
        f4.a_2 dismissButtonClicks();

        io.reactivex.subjects.b_2 cancelEvents();

        f4.a_2 resetButtonClicks();

        void showResetButton();

        void showPinDialog();

        void dismissPinDialog();

        void scheduleReset();

        void hideResetButton();

        void dismissDialog();

        io.reactivex.subjects.b_2 dismissEvents();
        io.reactivex.subjects.b_2 pinEvents();
    }

    /**
     * Navigation comes first, before any stream is subscribed. All three subscriptions are
     * registered with addViewDisposable, apart from the click subscriptions that onViewAttached
     * adds with addDetachDisposable.
     */
    @Override
    public final void attachView(AlarmSoundingView alarmSoundingView) {
        super.attachView(alarmSoundingView);

        navigator.navigateTo(Screen.ALARM_SOUNDING);

        addViewDisposable(dismissFlag.getMaybe()
                .C(scheduler)
                .subscribe(new ParkedLocationObserver(13, alarmSoundingView)));

        addViewDisposable(alarmSoundingView.dismissEvents().subscribe(new DispatchingCallback(9, this)));

        // Cancel events go through d_2 with SwitchFunction2(12, this). subscribe() is called with
        // no observer, so only what the function does has any effect.
        io.reactivex.subjects.b_2 cancelEvents = alarmSoundingView.cancelEvents();
        SwitchFunction2 switchFunction = new SwitchFunction2(12, this);
        addViewDisposable(new io.reactivex.internal.operators.mixed.d_2<>(cancelEvents, switchFunction).subscribe());
    }

    /**
     * Called from the dialog's L0. Close clicks go to a ResultDispatcher and reset clicks to a
     * ResultConsumer; both hold this presenter and the view.
     */
    @Override
    public final void onViewAttached(final AlarmSoundingView alarmSoundingView) {
        addDetachDisposable(alarmSoundingView.dismissButtonClicks().subscribe(new ResultDispatcher(2, this, alarmSoundingView)));
        addDetachDisposable(alarmSoundingView.resetButtonClicks().subscribe(new ResultConsumer(3, this, alarmSoundingView)));
    }

    /**
     * With a PIN already held, the reset command is sent and the view schedules its reset. Without
     * one, the PIN dialog opens and a PinFlowObserver waits for the outcome.
     */
    public final void resetOrPin(final AlarmSoundingView alarmSoundingView) {
        if (this.pinGate.hasPin()) {
            AbstractRemoteFunctionController controller = this.vehicleReset;
            // The StolenStatusViewModel is used through its AbstractRemoteFunctionController type,
            // sending ALOFF with an engine-on service action and a CompositeCallback(2,
            // controller).
            controller.executeRemoteFunction(ServiceName.ALOFF, new ServiceAction.ServiceActionEngineOn(), new CompositeCallback(2, controller));
            // The view posts this to its Handler, so the reset work runs after resetOrPin returns.
            alarmSoundingView.scheduleReset();
        } else {
            alarmSoundingView.showPinDialog();

            // The repository's PIN states and the dialog's pin events, mapped by JourneyMapper(4),
            // are joined by i.y. The result is wrapped by o1_2, then passed through w_2 with
            // ActionHandler(4) before switching to the scheduler.
            w_2 pinStates = this.pinGate.observePin();
            io.reactivex.subjects.b_2 pinEvents = alarmSoundingView.pinEvents();
            JourneyMapper journeyMapper = new JourneyMapper(4);
            io.reactivex.i merged = io.reactivex.i.y(pinStates, new q0_2<>(pinEvents, journeyMapper));
            o1_2 wrapped = new o1_2<>(merged);
            ActionHandler actionHandler = new ActionHandler(4);
            addViewDisposable(new w_2<>(wrapped, actionHandler)
                    .C(this.scheduler)
                    .subscribe(new PinFlowObserver(5, this, alarmSoundingView)));
        }
    }
}
