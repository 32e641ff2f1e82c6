/*
 * Tells whether the active vehicle has a cabin air purge capability. Each change of the active VIN
 * goes through K with VehicleSubscriptionMapper(2). Each resulting attributes value is then turned
 * into TRUE or FALSE by ConditionMapper kind 0 and finished with p(). A new chain is built per
 * call, including through the two alias methods.
 */
package app.main2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

@cg.b_2
public final class VehicleAvailabilitySource extends app.loader.LoaderManager {
    public final VehicleRepository vehicleRepository;

    public VehicleAvailabilitySource(VehicleRepository vehicleRepository) {
        rg.i.e(vehicleRepository, "vehicleRepository");
        this.vehicleRepository = vehicleRepository;
    }

    @Override
    public final io.reactivex.i<Boolean> getMaybe() {
        io.reactivex.i activeVinChanged = this.vehicleRepository.observeActiveVinChanged();
        VehicleRepository vehicleRepository = this.vehicleRepository;

        io.reactivex.i attributes = activeVinChanged.K(new app.vehicle2.VehicleSubscriptionMapper(vehicleRepository, 2));
        ConditionMapper vehicleAttributesFunction = new ConditionMapper(0);

        return new io.reactivex.internal.operators.observable.q0_2<>(attributes, vehicleAttributesFunction).p();
    }

    /** The names the climate presenters read getMaybe() under. */
    public final io.reactivex.i<Boolean> observe() {
        return getMaybe();
    }

    /**
     * Same result as observe(); each call builds a new chain through getMaybe.
     */
    public final io.reactivex.i<Boolean> observeAvailability() {
        return getMaybe();
    }
}
