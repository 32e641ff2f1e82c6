/*
 * Mapping function keyed by a VIN. Kind 0 converts a vehicle attributes response for that VIN
 * through androidx.navigation.s_2.w. Any other kind builds the list of remote-function warnings.
 * It keeps the default services that are active, removes services according to the vehicle type,
 * and emits one RemoteWarning per remaining service, with ECC placed first.
 */
package app.vehicle2;

import app.compat.RenvaVexProvider;
import app.compat.VehicleServices;
import com.prireto.jaguar.api.error.exceptions.ApiDetailException;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributesResponse;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarning;
import java.util.ArrayList;

public final class WarningMapper implements io.reactivex.functions.m_2 {

    public final int kind;
    public final String vin;

    public WarningMapper(String str, int i10) {
        this.kind = i10;
        this.vin = str;
    }

    @Override
    public final Object apply(Object obj) throws ApiDetailException {
        switch (this.kind) {
            case 0: {
                String vin = this.vin;
                VehicleAttributesResponse response = (VehicleAttributesResponse) obj;
                rg.i.e(vin, "$vin");
                rg.i.e(response, "response");
                return androidx.navigation.s_2.w(response, vin);
            }
            default: {
                String vin2 = this.vin;
                RenvaVexProvider.ServicesAndVehicleType it2 = (RenvaVexProvider.ServicesAndVehicleType) obj;
                rg.i.e(vin2, "$vin");
                rg.i.e(it2, "it");
                VehicleServices vehicleServices = new VehicleServices(vin2, it2.vehicleType, it2.activeServices);
                ArrayList arrayList2 = new ArrayList<>();
                ArrayList arrayList3 = new ArrayList<>();
                // Walking DEFAULT_SERVICES rather than activeServices keeps the default order and
                // leaves out active services that are not in the default list.
                for (ServiceName serviceName : VehicleServices.DEFAULT_SERVICES) {
                    if (vehicleServices.activeServices.contains(serviceName)) {
                        arrayList3.add(serviceName);
                    }
                }
                VehicleType vehicleType = vehicleServices.vehicleType;
                // ICE vehicles lose ECC. BEV vehicles lose REON, and also RHON when ECC remains.
                // For example, a BEV list [RHON, REON, ECC] becomes [ECC]. Other types keep the
                // list unchanged, and a null vehicle type makes this switch throw a
                // NullPointerException.
                switch (vehicleType) {
                    case ICE:
                        arrayList3.remove(ServiceName.ECC);
                        break;
                    case BEV:
                        arrayList3.remove(ServiceName.REON);
                        if (arrayList3.contains(ServiceName.ECC)) {
                            arrayList3.remove(ServiceName.RHON);
                        }
                        break;
                    default:
                        break;
                }
                // ECC warnings are placed at the front of the list
                for (ServiceName serviceName2 : (ArrayList<ServiceName>) arrayList3) {
                    if (ServiceName.ECC == serviceName2) {
                        arrayList2.add(0, new RemoteWarning(vehicleServices.vin, serviceName2.name()));
                        continue;
                    }
                    arrayList2.add(new RemoteWarning(vehicleServices.vin, serviceName2.name()));
                }
                // When no default service is active, the list returned is empty.
                return arrayList2;
            }
        }
    }
}
