package app.compat;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import java.util.List;
import java.util.Set;

/**
 * Holds a vehicle's VIN, its type and its active services.
 */
public final class VehicleServices {

    /**
     * Eight service names in this order, held in one static list shared by every caller.
     */
    public static final List<ServiceName> DEFAULT_SERVICES = ListUtils.listOfElements(new ServiceName[]{
            ServiceName.REON, ServiceName.RHON, ServiceName.RDL, ServiceName.RDU,
            ServiceName.HBLF, ServiceName.CP, ServiceName.ECC, ServiceName.CAC
    });

    /**
     * Vehicle vin
     */
    public final String vin;

    /**
     * Type of vehicle
     */
    public final VehicleType vehicleType;

    /**
     * Set of active services
     */
    public final Set<ServiceName> activeServices;

    public VehicleServices(String vin, VehicleType vehicleType, Set<? extends ServiceName> activeServices) {
        this.vin = vin;
        this.vehicleType = vehicleType;
        // The set is stored without a copy, so later changes to the caller's set show here.
        this.activeServices = (Set<ServiceName>) activeServices;
    }
}
