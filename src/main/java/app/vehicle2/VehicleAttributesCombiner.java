/*
 * Three-input combiner that applies a subscription package list and a boolean flag to the given
 * VehicleAttributes through the repository's applySubscriptions. It then returns that same
 * attributes object. VinVehicleFetcher uses it to join attributes, subscription packages and
 * toggles.
 */
package app.vehicle2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import java.util.List;

public final class VehicleAttributesCombiner implements io.reactivex.functions.g {

    public final VehicleRepository repository;

    public VehicleAttributesCombiner(VehicleRepository vehicleRepository) {
        this.repository = vehicleRepository;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        VehicleRepository this$0 = this.repository;
        VehicleAttributes vehicleAttributes = (VehicleAttributes) obj;
        List it = (List) obj2;
        boolean z = ((Boolean) obj3).booleanValue();
        rg.i.e(this$0, "this$0");
        rg.i.e(vehicleAttributes, "vehicleAttributes");
        rg.i.e(it, "subscriptionPackageModels");
        // The return value of applySubscriptions is discarded; the caller receives the attributes
        // object that was passed in.
        this$0.applySubscriptions(vehicleAttributes, it, z);
        return vehicleAttributes;
    }
}
