/*
 * Shared predicate, reached through the static instance, that returns true only when the vehicle's
 * provisioning state is COMPLETED and i.a(nickname, "-") is false; CompletedVehicleListMapper
 * passes it to s_2.C.
 */
package vehiclelist;

import com.prireto.jaguar.api.vehicle.ProvisioningState;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import qg.l_2;

import rg.i;
import rg.k_2;

public final class CompletedVehicleFilter extends k_2 implements l_2 {
    public static final CompletedVehicleFilter instance = new CompletedVehicleFilter();
    
    public CompletedVehicleFilter() {
        super(1);
    }

    @Override
    public Object s(Object value) {
        VehicleAttributes vehicle = (VehicleAttributes)value;
        i.e(vehicle, "it");
        return vehicle.getProvisioningState() == ProvisioningState.COMPLETED && !i.a(vehicle.getNickname(), "-");
    }
}
