/*
 * Maps each VehicleAttributes value in an Rx stream to a Boolean that is true only when the
 * constructor flag is set and j_2.r returns false.
 */
package app.vehicle.viewmodels;

import com.google.gson.internal.j_2;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import io.reactivex.functions.Function;

public final class AttributesCheckMapper implements Function {

    public final boolean enabled;

    public AttributesCheckMapper(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        boolean enabled = this.enabled;
        VehicleAttributes vehicleAttributes = (VehicleAttributes) obj;
        // Short-circuit evaluation means j_2.r is not called when enabled is false, and the result
        // is false.
        return Boolean.valueOf(enabled && !j_2.r(vehicleAttributes));
    }
}
