/*
 * Reads a hardware version from a vehicle status response by scanning every core status entry for
 * the key TU_STATUS_HW_VERSION. It returns that entry's value, or an empty string when no usable
 * match exists.
 */
package app.vehicle4;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

import java.util.Iterator;

import rg.i;

@cg.b_2
public final class VehicleHardwareVersion {
    public static String findHardwareVersion(VehicleStatusResponse vehicleStatusResponse) {
        String str = "";
        i.e(vehicleStatusResponse, "vehicleStatusResponse");
        Iterator<VehicleStatusResponse.Status> it = vehicleStatusResponse.getCoreStatus().iterator();
        String str2 = null;
        while (it.hasNext()) {
            VehicleStatusResponse.Status statusResponse = it.next();
            String component1 = statusResponse.component1();
            String component2 = statusResponse.component2();
            // Keeps the first matching hardware version
            if (str2 == null && i.a("TU_STATUS_HW_VERSION", component1)) {
                str2 = component2;
            }
        }
        if (str2 == null) {
            return str;
        }
        return str2;
    }
}
