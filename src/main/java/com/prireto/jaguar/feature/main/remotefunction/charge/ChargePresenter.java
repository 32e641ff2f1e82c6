/*
 * Presents the charge remote function for service CP, feeding charge state to a view that
 * implements ChargeView2 and sending CP service requests when a subscription action arrives.
 * attachView subscribes enabledSubject to the analytics enabled flow and subscribes the view to
 * observeAllStates. onViewAttached then wires button, plug and unplug events and two separate
 * subscriptions on the CP state stream to the view. observeFeature combines active vehicle changes
 * with the latest value of enabledSubject, which this class feeds only from the subscription made
 * in attachView. onSubscriptionChanged builds and sends requests through the shared remoteCommands
 * controller.
 */
package com.prireto.jaguar.feature.main.remotefunction.charge;

import app.remote2.AbstractRemoteFunctionController;
import app.remote2.RxCallbacks;
import app.remote2.ServicePollDelay;
import app.remote2.TimeoutTransformer;

import app.settings.AppSettings;

import app.callback.MultiDispatcher;

import app.main2.ChargeProfileState;

import app.sync.ChargeRateSetting;

import app.messages.ErrorLogConsumer;

import app.journey.map.ActionConsumer;

import app.callbacks.RemoteStreamFunctions;

import app.mapping.DispatchingMapper;
import app.mapping.MultiCallback;
import app.mapping.SwitchedConsumer;

import app.provider.CallbackDispatcher;

import subjects.ChargeSubject;

import app.view.rx.ViewClickObservable;

import animation.ConsumerDispatcher;
import animation.LambdaDispatcher;
import animation.LoggingConsumer;
import animation.SwitchingCallback;

import chargebutton.ChargeButtonView;
import chargebutton.ViewActionConsumer;

import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.api.vehicle.status.charge.VehicleChargeState;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;

import app.remote.vehicle.RxDispatcher;

import io.reactivex.i;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.n_2;
import io.reactivex.o;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ChargePresenter extends BaseRemotePresenter {

    /**
     * The same delay object handed to the superclass; onSubscriptionChanged treats it as an
     * AbstractRemoteFunctionController to request services and create their observers.
     */
    public final ServicePollDelay remoteCommands;
    public final ChargeProfileState dataSource;
    public final n_2 scheduler;
    public final AppSettings analytics;
    public final VehicleRepository vehicleRepository;
    /**
     * Receives the enabled flag from analytics once attachView subscribes it; observeFeature
     * combines its latest value with vehicle changes.
     */
    public final ChargeSubject<Boolean> enabledSubject = ChargeSubject.Factory.create();

    /**
     * Value key pairing a string with a nullable enabled flag; equality and hash both use the two
     * fields, and Objects.equals matches nulls, so two keys with the same string and null flags
     * are equal.
     */
    public static final class ServiceKey {
        public final Boolean enabled;
        public final String key;

        public ServiceKey(String str, Boolean bool) {
            this.enabled = bool;
            this.key = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares exact classes rather than using instanceof, so an object of any other class
            // is never equal.
            if (obj == null || ServiceKey.class != obj.getClass()) {
                return false;
            }
            ServiceKey serviceKey = (ServiceKey) obj;
            if (Objects.equals(this.key, serviceKey.key) && Objects.equals(this.enabled, serviceKey.enabled)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Uses the same two fields as equals, keeping equal keys at equal hashes; Objects.hash
            // accepts null fields.
            return Objects.hash(this.key, this.enabled);
        }
    }

    /**
     * delay is used twice: passed to the base class together with ServiceName.CP, and kept as
     * remoteCommands for sending requests.
     */
    public ChargePresenter(VehicleRepository vehicleRepository, ServicePollDelay delay, ChargeProfileState dataSource, n_2 scheduler, AppSettings analytics) {
        super(delay, ServiceName.CP);
        this.vehicleRepository = vehicleRepository;
        this.remoteCommands = delay;
        this.dataSource = dataSource;
        this.scheduler = scheduler;
        this.analytics = analytics;
    }

    @Override
    public final void attachView(Object view) {
        // Throws ClassCastException if the attached view does not implement ChargeView2.
        ChargeView2 chargeView = (ChargeView2) view;
        super.attachView(chargeView);
        // Registered with addViewDisposable, like the state subscription below, so both follow
        // whatever disposal the base class applies to view disposables.
        addViewDisposable(this.analytics.observeEnabled().subscribe(this.enabledSubject));
        // Each emitted state goes to ViewActionConsumer bound to this view; errors go to a
        // separate consumer.
        addViewDisposable(observeAllStates().C(this.scheduler).subscribe(new ViewActionConsumer(0, chargeView), new RxDispatcher(18)));
    }

    @Override
    public final void onViewAttached(Object view) {
        ChargeView2 chargeView = (ChargeView2) view;
        // Unlike the two subscriptions in attachView, everything here is registered with
        // addDetachDisposable; button interactions are transformed and then handled by a consumer
        // holding this presenter.
        addDetachDisposable(new q0_2<>(chargeView.getButtonInteractions(), new RemoteStreamFunctions(13)).C(this.scheduler).subscribe(new SwitchingCallback(29, this), new LoggingConsumer(17)));
        // Unplug and plug clicks each pass through the same operator with a one-second argument
        // before reaching handlers that hold this presenter.
        addDetachDisposable(chargeView.getUnplugEvents().L(1L, TimeUnit.SECONDS).C(this.scheduler).subscribe(new app.expiry.LambdaDispatcher(27, this), new ErrorLogConsumer(18)));
        addDetachDisposable(chargeView.getPlugEvents().L(1L, TimeUnit.SECONDS).C(this.scheduler).subscribe(new SwitchedConsumer(24, this), new app.remote.RxDispatcher(20)));
        // Two subscriptions read the same CP state from getOrCreateState, each with its own pair
        // of operators, and drive different consumers bound to the view.
        addDetachDisposable(new q0_2<>(new w_2<>(getOrCreateState(ServiceName.CP), new RxCallbacks(10)), new LambdaDispatcher(18)).C(this.scheduler).subscribe(new ConsumerDispatcher(29, chargeView)));
        ServiceName cp = ServiceName.CP;
        addDetachDisposable(new q0_2<>(new w_2<>(getOrCreateState(cp), new RemoteStreamFunctions(9)), new RemoteResultMapper(18)).C(this.scheduler).subscribe(new ActionConsumer(11, chargeView)));
    }

    @Override
    public final i<ChargeState> observeFeature() {
        // Each combination of an active vehicle change and the latest enabled flag is merged by
        // RemoteStreamFunctions(4), then DispatchingMapper, which holds this presenter, turns it
        // into the ChargeState stream.
        return i.f(vehicleRepository.observeActiveVinChanged(), enabledSubject.getLatest(), new RemoteStreamFunctions(4))
                .s(new DispatchingMapper(20, this));
    }

    /**
     * Only belrevan and alarm-off actions send anything; any other action, including null,
     * has no effect. Each branch builds a new action instance instead of passing the received one
     * on.
     */
    @Override
    public final void onSubscriptionChanged(ServiceName serviceName, ServiceAction serviceAction) {
        // Sends a fresh charge service request of the same action kind and reports its result
        if (serviceAction instanceof ServiceAction.ServiceActionBelrevan) {
            AbstractRemoteFunctionController controller = remoteCommands;
            ServiceName cp = ServiceName.CP;
            ServiceAction.ServiceActionBelrevan action = new ServiceAction.ServiceActionBelrevan();
            // The request is wrapped twice by adapters holding the same controller, and the result
            // is then passed through a TimeoutTransformer keyed by the service type; the observer
            // built for the same CP name and action receives the outcome.
            o request = controller.requestService(cp, action);
            io.reactivex.internal.operators.mixed.e_2 mapped = new io.reactivex.internal.operators.mixed.e_2<>(request, new DispatchingCallback(9, controller));
            o completion = new w_2<>(mapped, new MultiDispatcher(2, controller)).r();
            // Derived from the same CP name and action instance used for the request and the
            // observer, so all three refer to one command.
            ServiceType type = ServiceType.from(cp, action);
            completion.c(new TimeoutTransformer(controller, type)).subscribe(controller.createServiceObserver(cp, action));
        } else if (serviceAction instanceof ServiceAction.ServiceActionAlarmOff) {
            // Same sequence as the branch above, using the alarm-off action and different adapter
            // classes for the two wrapping steps.
            AbstractRemoteFunctionController controller = remoteCommands;
            ServiceName cp = ServiceName.CP;
            ServiceAction.ServiceActionAlarmOff action = new ServiceAction.ServiceActionAlarmOff();
            o request = controller.requestService(cp, action);
            io.reactivex.internal.operators.mixed.e_2 mapped = new io.reactivex.internal.operators.mixed.e_2<>(request, new CallbackDispatcher(6, controller));
            o completion = new w_2<>(mapped, new MultiCallback(1, controller)).r();
            ServiceType type = ServiceType.from(cp, action);
            completion.c(new TimeoutTransformer(controller, type)).subscribe(controller.createServiceObserver(cp, action));
        }
    }

    /**
     * Mutable snapshot handed to showChargeState. The first constructor derives state from the
     * profile's charging method and status and copies minutes to full. The second takes a ready
     * state and leaves minutesToFull null, so readers must handle null.
     */
    public static final class ChargeState {
        public VehicleChargeState state;
        public ChargeRateSetting config;
        public Integer minutesToFull;

        public ChargeState(Charge chargeProfile, ChargeRateSetting chargeProfileConfig) {
            // chargeProfile is dereferenced directly, so a null profile throws
            // NullPointerException.
            this.state = VehicleChargeState.buildChargeState(chargeProfile.getChargingMethod(), chargeProfile.getChargingStatus());
            this.config = chargeProfileConfig;
            this.minutesToFull = chargeProfile.getMinutesToFullyCharged();
        }

        public ChargeState(VehicleChargeState vehicleChargeState, ChargeRateSetting chargeRateSetting) {
            this.state = vehicleChargeState;
            this.config = chargeRateSetting;
            this.minutesToFull = null;
        }
    }

    /**
     * Contract the presenter drives; attachView and onViewAttached read getButtonInteractions,
     * getUnplugEvents and getPlugEvents from it and push state back through it.
     */
    public interface ChargeView2 extends ChargeButtonView {
        void showBatteryLevel(int batteryLevel);

        ViewClickObservable getUnplugEvents();

        ViewClickObservable getPlugEvents();

        void showLoading();

        void showError(int message);

        void showChargeState(ChargeState state);
    }
}
