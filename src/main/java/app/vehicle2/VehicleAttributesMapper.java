/*
 * Maps an upstream value to a repository stream, chosen by variant. Variant 0 uses a Boolean to
 * gate the active-VIN change stream, variant 1 runs an authorized SwitchingCallback for
 * VehicleAttributes, and any other variant observes the vehicle status for a VIN string.
 */
package app.vehicle2;

import app.callbacks.SwitchingCallback;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import io.reactivex.functions.Function;

public final class VehicleAttributesMapper implements Function {
    public final int variant;
    public final VehicleRepository repository;

    public VehicleAttributesMapper(VehicleRepository vehicleRepository, int i) {
        this.variant = i;
        this.repository = vehicleRepository;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0: {
                boolean enabled = (Boolean) obj;
                // When enabled, the result is the active-VIN change stream after p(); when the
                // input is false, the r0_2.a constant is returned in place of that stream.
                return enabled ? this.repository.observeActiveVinChanged().p()
                        : io.reactivex.internal.operators.observable.r0_2.a;
            }
            case 1: {
                VehicleAttributes attributes = (VehicleAttributes) obj;
                return this.repository.authRepository.callAuthorized(new SwitchingCallback(1, this.repository, attributes));
            }
            default:
                return this.repository.observeVehicleStatus((String) obj);
        }
    }
}
