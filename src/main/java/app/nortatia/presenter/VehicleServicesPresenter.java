/*
 * Presenter that drives a view's charge-enabled flag from two reactive paths. On onViewAttached it
 * combines five observed sources into VehicleDetails, maps each result to a ChargeRateState and
 * pushes its enabled flag to the view, tying that subscription to detach. On attachView it also
 * subscribes to the GuardianAlertReceivedSource and forwards each Boolean straight to
 * setChargeEnabled, tying that one to the view. Because both paths call the same view method,
 * whichever emits last decides what the view shows.
 */
package app.nortatia.presenter;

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

import io.reactivex.i;
import io.reactivex.n_2;

import java.util.Set;

public final class VehicleServicesPresenter extends BasePresenter<VehicleServicesPresenter.VehicleServicesView> {
    public final GuardianAlertTriggeredSource vehicleUseCase;
    public final GuardianAlertReceivedSource chargeUseCase;
    public final FalseValueUseCase rangeUseCase;
    public final n_2 scheduler;
    public final VehicleTypeProvider userSettings;
    public final FeatureToggleServicesSource chargeInfo;
    public final VehicleRepository repository;

    /**
     * Parameter order differs from field order; each argument is matched to its field by type, not
     * by position.
     */
    public VehicleServicesPresenter(VehicleRepository r, FeatureToggleServicesSource cInfo, GuardianAlertTriggeredSource vehicle,
                                GuardianAlertReceivedSource cUseCase, FalseValueUseCase range, n_2 s, VehicleTypeProvider user) {
        scheduler = s;
        chargeInfo = cInfo;
        userSettings = user;
        vehicleUseCase = vehicle;
        chargeUseCase = cUseCase;
        rangeUseCase = range;
        repository = r;
    }

    @Override
    public final void onViewAttached(VehicleServicesView view) {
        // Positions in the combiner follow the source order: services from chargeInfo, type from
        // userSettings, the third from the active-VIN chain, alertState from vehicleUseCase and
        // hasDetails from rangeUseCase. Any value of the wrong runtime type fails its cast, and a
        // null hasDetails fails when it is unboxed to boolean.
        i<VehicleDetails> combined = i.b(
                chargeInfo.observe(),
                userSettings.observe(),
                repository.observeActiveVinChanged()
                        .K(vin -> userSettings.observe()),
                vehicleUseCase.observe(),
                rangeUseCase.observe(),
                (services, type, vehicleState, alertState, hasDetails) ->
                        new VehicleDetails((Set) services, (VehicleType) type, (StolenAlertState) alertState, (Boolean) hasDetails));
        // Each VehicleDetails becomes a ChargeRateState whose level is the service count, for
        // example three services give level 3, and whose enabled flag is hasDetails. Errors are
        // printed and not passed on to the view.
        addDetachDisposable(new io.reactivex.internal.operators.observable.q0_2<>(combined,
                details -> new ChargeRateState(details.services.size(), details.hasDetails))
                .p().C(scheduler)
                .subscribe(state -> view.setChargeEnabled(state.enabled), Throwable::printStackTrace));
    }

    /**
     * super.attachView runs first so the base class has the view before this subscription starts
     * sending values to it.
     */
    @Override
    public final void attachView(VehicleServicesView view) {
        super.attachView(view);
        addViewDisposable(chargeUseCase.observe()
                .subscribe(enabled -> view.setChargeEnabled((Boolean) enabled)));
    }

    /**
     * Snapshot of one combined emission; electric holds the alert state's stolen flag and hasRange
     * its guardianAlerted flag.
     */
    public static final class VehicleDetails {
        public final VehicleType vehicleType;
        public final boolean electric;
        public final Set<ServiceName> services;
        public final boolean hasRange;
        public final boolean hasDetails;

        /**
         * A null state throws as soon as its flags are read; the set is stored without being
         * copied.
         */
        public VehicleDetails(Set set, VehicleType type, StolenAlertState state, boolean hasD) {
            services = set;
            electric = state.stolen;
            vehicleType = type;
            hasRange = state.guardianAlerted;
            hasDetails = hasD;
        }
    }

    /**
     * level is only ever set from services.size(), so it is never negative.
     */
    public static final class ChargeRateState {
        public final int level;
        public final boolean enabled;

        public ChargeRateState(int l, boolean enabled) {
            level = l;
            this.enabled = enabled;
        }
    }

    /**
     * Among these callbacks, only setChargeEnabled is called by this presenter.
     */
    public interface VehicleServicesView {

        void hideError();

        void showError();

        void showLoading();

        void showRangeDetails();

        void setChargeEnabled(boolean enabled);
    }
}
