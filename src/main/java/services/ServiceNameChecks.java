package services;

import app.compat.ServiceUtils;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import java.util.Set;

/**
 * Which climate services a vehicle's service set offers. Electric climate and park heating are
 * ServiceUtils' checks.
 */
public final class ServiceNameChecks {
    private ServiceNameChecks() {
    }

    /** Climate control run by the engine: ECC on a vehicle without a traction battery. */
    public static boolean hasEngineClimate(Set<ServiceName> services, VehicleType vehicleType) {
        return services.contains(ServiceName.ECC) && vehicleType == VehicleType.ICE;
    }

    public static boolean hasElectricClimate(Set<ServiceName> services, VehicleType vehicleType) {
        return ServiceUtils.hasEccForElectrified(services, vehicleType);
    }

    public static boolean hasParkHeating(Set<ServiceName> services) {
        return ServiceUtils.hasRhonService(services);
    }
}
