/*
 * Supplies a list of vehicle types by joining two sources. getMaybe combines the repository's
 * vehicle-attributes stream with the active-services source through ZipFunction(2). It then passes
 * that result, inside d_2, to a SwitchFunction built around this provider. VehicleSnapshot pairs a
 * list of vehicle attributes with a set of service names.
 */
package app.vehicle2;

import analytics.SwitchFunction;
import app.loader.LoaderManager;
import com.prireto.jaguar.api.journey.ZipFunction;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import feature.subscriptions.list.FeatureToggleServicesSource;

import java.util.List;
import java.util.Set;

@cg.b_2
public final class VehicleTypeListProvider extends LoaderManager {
    public final VehicleRepository repository;
    public final FeatureToggleServicesSource activeServices;

    public static final class VehicleSnapshot {
        public final List<VehicleAttributes> vehicleAttributes;
        /**
         * Both references are stored as given; the constructor does not copy the list or set.
         */
        public final Set<ServiceName> activeServiceNames;

        public VehicleSnapshot(List<VehicleAttributes> list, Set<ServiceName> set) {
            this.vehicleAttributes = list;
            this.activeServiceNames = set;
        }
    }

    public VehicleTypeListProvider(VehicleRepository repository, FeatureToggleServicesSource activeServices) {
        this.repository = repository;
        this.activeServices = activeServices;
    }

    @Override
    public final io.reactivex.i<List<VehicleType>> getMaybe() {
        io.reactivex.i zipFunction = io.reactivex.i.f(this.repository.observeVehicleAttributes(), this.activeServices.getMaybe(), new ZipFunction(2));
        // 16 and this provider are passed unchanged to SwitchFunction.
        SwitchFunction vehiclesToActiveServices = new SwitchFunction(16, this);
        io.reactivex.i vehicleSnapshots = zipFunction;
        // getClass is called only so that a null reference fails with NullPointerException before
        // the chain is built.
        vehicleSnapshots.getClass();
        return new io.reactivex.internal.operators.mixed.d_2<>(vehicleSnapshots, vehiclesToActiveServices);
    }
}
