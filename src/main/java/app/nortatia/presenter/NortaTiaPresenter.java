package app.nortatia.presenter;

import analytics.SwitchFunction;

import animation.ConnectivityBinding;

import app.appinfo.StolenAlertState;
import app.main2.FalseValueUseCase;
import app.main2.GuardianAlertReceivedSource;
import app.main2.GuardianAlertTriggeredSource;
import app.vehicle2.VehicleTypeProvider;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.base.BasePresenter;

import feature.subscriptions.list.FeatureToggleServicesSource;

import io.reactivex.Observable;
import io.reactivex.n_2;

import jalvano.DispatchConsumer;

import java.util.Set;

/**
 * Decides which items the home screen's bottom bar offers. A stolen vehicle or a triggered
 * guardian alert leaves only the alerted item and More; otherwise Home and Journey show, Remote
 * only when the vehicle has a remote service, and Send to car when that feature is available.
 * A guardian alert received while attached selects the alerted item.
 */
public final class NortaTiaPresenter extends BasePresenter<NortaTiaPresenter.NortaTiaView> {
    public final VehicleRepository vehicleRepository;
    public final FeatureToggleServicesSource activeServices;
    public final GuardianAlertTriggeredSource alertTriggered;
    public final GuardianAlertReceivedSource alertReceived;
    public final FalseValueUseCase sendToCarAvailability;
    public final n_2 uiScheduler;
    public final VehicleTypeProvider vehicleType;

    public NortaTiaPresenter(VehicleRepository vehicleRepository, FeatureToggleServicesSource activeServices,
                             GuardianAlertTriggeredSource alertTriggered, GuardianAlertReceivedSource alertReceived,
                             FalseValueUseCase sendToCarAvailability, n_2 uiScheduler, VehicleTypeProvider vehicleType) {
        this.vehicleRepository = vehicleRepository;
        this.activeServices = activeServices;
        this.alertTriggered = alertTriggered;
        this.alertReceived = alertReceived;
        this.sendToCarAvailability = sendToCarAvailability;
        this.uiScheduler = uiScheduler;
        this.vehicleType = vehicleType;
    }

    @Override
    public final void attachView(NortaTiaView view) {
        super.attachView(view);
        addViewDisposable(alertReceived.getMaybe().observeOn(uiScheduler)
                .subscribe(new DispatchConsumer(23, view), t -> jl.a_2.a.f(t, "Error observing guardian alerts")));
    }

    /**
     * Every emission of the services, the vehicle type, the stolen and alert state and the
     * send-to-car availability gives a new bar state (see SwitchFunction case 26 and
     * ConnectivityBinding case 18).
     */
    @Override
    public final void onViewAttached(NortaTiaView view) {
        Observable<VehicleDetails> details = Observable.combineLatest(
                activeServices.getMaybe(),
                vehicleType.getMaybe(),
                alertTriggered.getMaybe(),
                sendToCarAvailability.getMaybe(),
                (services, type, state, sendToCar) -> new VehicleDetails(services, type, state, sendToCar));
        addDetachDisposable(details.map(new SwitchFunction(26, this)).observeOn(uiScheduler)
                .subscribe(new ConnectivityBinding(18, view), t -> jl.a_2.a.f((Throwable) t, "Error observing bottom bar state")));
    }

    public final void onStart(NortaTiaView view) {
        onViewAttached(view);
    }

    /** What the bar state is worked out from. */
    public static final class VehicleDetails {
        public final Set<ServiceName> current;
        public final VehicleType expected;
        public final boolean unavailable;
        public final boolean disconnected;
        public final boolean estimated;

        public VehicleDetails(Set<ServiceName> services, VehicleType vehicleType, StolenAlertState state, boolean sendToCar) {
            this.current = services;
            this.expected = vehicleType;
            this.unavailable = state.stolen;
            this.disconnected = state.guardianAlerted;
            this.estimated = sendToCar;
        }
    }

    /**
     * level: 1 alerted, 2 regular items with Remote, 3 regular items without Remote (stored as
     * ordinal + 1); enabled: whether Send to car shows.
     */
    public static final class ChargeRateState {
        public final int level;
        public final boolean enabled;

        public ChargeRateState(int level, boolean enabled) {
            this.level = level;
            this.enabled = enabled;
        }
    }

    public interface NortaTiaView {
        void setSendToCarVisible(boolean visible);

        void selectAlertedItem();

        /** Shows the alerted item (and More) in place of the regular items. */
        void hideError();

        /** Shows the Remote item. */
        void showLoading();

        /** Hides the Remote item. */
        void showRangeDetails();
    }
}
