/*
 * Produces a Boolean stream for the FOH feature from four inputs: the active service set, the FOH
 * availability flag, vehicle attributes re-read on each active-VIN change, and the vehicle type.
 * StateCombiner joins one value from each of these streams into a FohState. Each FohState then
 * passes through ConditionMapper(4), whose output is the returned Boolean. The class keeps no
 * state beyond its four injected sources, so each getMaybe call builds a new pipeline.
 */
package app.foh.climate;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import app.loader.LoaderManager;

import app.vehicle2.VehicleTypeProvider;

import app.climate4.SwitchFunction;

import app.main2.ConditionMapper;

import feature.subscriptions.list.FeatureToggleServicesSource;

import io.reactivex.Observable;
import io.reactivex.functions.Function4;
import io.reactivex.internal.operators.observable.q0_2;

import java.util.Set;

import rg.i;

@cg.b_2
public final class ActiveFohStatusUseCase extends LoaderManager {

    /**
     * Source of the availability Boolean that fills the second slot of FohState.
     */
    public final FohAvailabilityUseCase fohAvailabilityUseCase;

    public final VehicleRepository vehicleRepository;

    public final FeatureToggleServicesSource activeServicesUseCase;

    public final VehicleTypeProvider vehicleTypeUseCase;

    public ActiveFohStatusUseCase(FohAvailabilityUseCase fohAvailabilityUseCase, VehicleRepository vehicleRepository, FeatureToggleServicesSource activeServicesUseCase, VehicleTypeProvider vehicleTypeUseCase) {

        super();

        i.e(fohAvailabilityUseCase, "fohAvailabilityUseCase");

        i.e(vehicleRepository, "vehicleRepository");

        i.e(activeServicesUseCase, "activeServicesUseCase");

        i.e(vehicleTypeUseCase, "vehicleTypeUseCase");

        this.fohAvailabilityUseCase = fohAvailabilityUseCase;

        this.vehicleRepository = vehicleRepository;

        this.activeServicesUseCase = activeServicesUseCase;

        this.vehicleTypeUseCase = vehicleTypeUseCase;
    }

    @Override
    public final Observable<Boolean> getMaybe() {

        Observable<Set<ServiceName>> list = activeServicesUseCase.getMaybe();

        Observable<Boolean> mViewModelProvider = fohAvailabilityUseCase.getMaybe();

        // Only this stream depends on the VIN: SwitchFunction(17, this) turns each active-VIN
        // change into the attributes placed in the third FohState slot.
        Observable vinObservable = vehicleRepository.observeActiveVinChanged().K(new SwitchFunction(17, this));

        i.d(vinObservable, "vehicleRepository.onActi\u2026hanged(vin)\n            }");

        Observable vehicleType = vehicleTypeUseCase.getMaybe();

        Function4<Set<? extends ServiceName>, Boolean, VehicleAttributes, VehicleType, FohState> stateFunction = new StateCombiner<>();

        // The argument order must match the casts in StateCombiner: service set, then
        // availability, then attributes, then type.
        Observable newInstance = io.reactivex.i.c(list, mViewModelProvider, vinObservable, vehicleType, stateFunction);

        i.b(newInstance, "Observable.combineLatest\u2026nction(t1, t2, t3, t4) })");

        return new q0_2<>(newInstance, new ConditionMapper(4));
    }

    /**
     * One combined snapshot of the four inputs; its fields are final and are set once in the
     * constructor.
     */
    public static final class FohState {

        public final Set<ServiceName> activeServices;

        public final boolean available;

        public final VehicleAttributes vehicleAttributes;

        public final VehicleType vehicleType;

        public FohState(Set<? extends ServiceName> activeServices, boolean available, VehicleAttributes vehicleAttributes, VehicleType vehicleType) {

            i.e(activeServices, "activeServices");

            i.e(vehicleAttributes, "vehicleAttributes");

            i.e(vehicleType, "vehicleType");

            // The wildcard set is narrowed by an unchecked cast and stored as the same instance,
            // so later changes to the caller's set show through here.
            this.activeServices = (Set<ServiceName>) activeServices;

            this.available = available;

            this.vehicleAttributes = vehicleAttributes;

            this.vehicleType = vehicleType;
        }
    }
}
