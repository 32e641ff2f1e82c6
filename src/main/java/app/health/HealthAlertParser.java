package app.health;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

import java.util.List;

/**
 * Working state of VehicleStatusMapper while it turns a status response into health alerts:
 * whether an urgent exhaust-fluid or a particulate-filter alert was found, and whether the
 * vehicle reports the matching spare-part warning. The mapper resets the flags on every call.
 */
@cg.b_2
public final class HealthAlertParser {
    public boolean isActionUrgent;
    public boolean isSparePartAvailableDieselExhaustFluid;
    public boolean isSparePartAvailableParticulateFilter;
    public boolean isSparePartAvailableDieselParticulateFilter;

    public HealthAlertParser() {
    }

    /** True when some core status carries the key; its value is not read. */
    public static boolean containsStatusKey(String key, List<VehicleStatusResponse.Status> coreStatus) {
        if (coreStatus == null) {
            return false;
        }
        for (VehicleStatusResponse.Status status : coreStatus) {
            if (status != null && rg.i.a(key, status.getKey())) {
                return true;
            }
        }
        return false;
    }
}
