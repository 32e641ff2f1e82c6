/*
 * Mapping function over one VehicleRepository, with behaviour picked by kind. Kind 0 filters a
 * list of subscription packages down to the VHS service. Kinds 1 and 2 both map a VIN to its
 * attributes stream, and any other kind maps a VIN to its status stream. VinVehicleFetcher uses
 * kind 0 on the packages it fetches.
 */
package app.vehicle2;

import app.injection2.SubscriptionPackageMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import java.util.List;

public final class VehicleSubscriptionMapper implements io.reactivex.functions.m_2 {

    public final int kind;
    public final VehicleRepository repository;

    public VehicleSubscriptionMapper(VehicleRepository vehicleRepository, int i10) {
        this.kind = i10;
        this.repository = vehicleRepository;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                VehicleRepository this$0 = this.repository;
                List it = (List) obj;
                rg.i.e(this$0, "this$0");
                rg.i.e(it, "it");
                SubscriptionPackageMapper subscriptionPackageMapper = this$0.subscriptionPackageMapper;
                ServiceName serviceName = ServiceName.VHS;
                // filterByService is called statically, so the instance is only touched here by
                // getClass(), which throws if it is null.
                subscriptionPackageMapper.getClass();
                return SubscriptionPackageMapper.filterByService(it, serviceName);
            case 1:
                return this.repository.observeVehicleAttributesForVin((String) obj);
            case 2:
                return this.repository.observeVehicleAttributesForVin((String) obj);
            default:
                return this.repository.observeVehicleStatus((String) obj);
        }
    }
}
