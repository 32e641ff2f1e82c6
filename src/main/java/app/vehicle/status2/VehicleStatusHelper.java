/*
 * Checks whether a list of vehicle status entries contains a given key; the four boolean fields
 * start as false.
 */
package app.vehicle.status2;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

import java.util.List;

@cg.b_2
public final class VehicleStatusHelper {
    public boolean containsEngineStartStatus;
    public boolean containsTemperatureStatus;
    public boolean containsEnergyStatus;
    public boolean containsFuelStatus;

    /**
     * Returns false for a null or empty list; a null key throws NullPointerException once an
     * element is reached, and non-Status elements throw ClassCastException.
     */
    public static boolean containsStatusKey(String key, List statusList) {
        if (statusList == null) {
            return false;
        }

        for (Object element : statusList) {
            VehicleStatusResponse.Status status = (VehicleStatusResponse.Status) element;
            // An entry whose getKey() is null never matches; the scan stops at the first match.
            if (key.equals(status.getKey())) {
                return true;
            }
        }
        return false;
    }
}
