/*
 * Turns each active-VIN change from the vehicle repository into a list of remote warnings. It does
 * this by passing the stream through a MappingFunction given 15 and this provider, which reaches
 * the injected collaborators through the public fields. The provider holds no mutable state, since
 * its five dependencies are fixed at construction. ServicesAndVehicleType pairs a service-name set
 * with a vehicle type and compares them by value.
 */
package app.compat;

import app.renvavex.RenvaVexRepository;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarning;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.vehicle2.VehicleTypeProvider;

import app.di.providers3.MappingFunction;

import app.auth.AuthSession;
import app.loader.LoaderManager;
import feature.subscriptions.list.FeatureToggleServicesSource;
import inject.Injectable;

@Injectable
public final class RenvaVexProvider extends LoaderManager {

    public final RenvaVexRepository renvaVexRepository;

    public final VehicleRepository vehicleRepository;

    public final AuthSession authRepository;

    public final FeatureToggleServicesSource activeServicesUseCase;

    public final VehicleTypeProvider vehicleTypeUseCase;

    /**
     * Every dependency is stored as given, and the fields are final, so none can be replaced after
     * injection.
     */
    public RenvaVexProvider(RenvaVexRepository renvaVexRepository, VehicleRepository vehicleRepository, AuthSession authRepository, FeatureToggleServicesSource activeServicesUseCase, VehicleTypeProvider vehicleTypeUseCase) {
        super();
        this.renvaVexRepository = renvaVexRepository;
        this.vehicleRepository = vehicleRepository;
        this.authRepository = authRepository;
        this.activeServicesUseCase = activeServicesUseCase;
        this.vehicleTypeUseCase = vehicleTypeUseCase;
    }

    @Override
    public final io.reactivex.i<List<RemoteWarning>> getMaybe() {
        // A new chain is built on each call, and the mapping function receives this instance
        // itself, so it reads the same repositories the provider holds.
        io.reactivex.i observable = vehicleRepository
                .observeActiveVinChanged()
                .K(new MappingFunction(15, this));
        return observable;
    }

    /**
     * Active services of a vehicle together with its type.
     */
    public static final class ServicesAndVehicleType {
        public final Set<ServiceName> activeServices;
        public final VehicleType vehicleType;

        public ServicesAndVehicleType(Set<? extends ServiceName> activeServices, VehicleType vehicleType) {
            // The caller's set is stored itself, not copied, so later changes to it alter this
            // pair and its hash.
            this.activeServices = (Set<ServiceName>) activeServices;
            this.vehicleType = vehicleType;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ServicesAndVehicleType)) {
                return false;
            }
            ServicesAndVehicleType other = (ServicesAndVehicleType) o;
            if (!Objects.equals(activeServices, other.activeServices)) {
                return false;
            }
            // Vehicle types are compared by reference, while the sets use Objects.equals, so two
            // null sets still count as equal.
            return vehicleType == other.vehicleType;
        }

        @Override
        public final int hashCode() {
            // Unlike equals, this requires both fields to be non-null; the result is 31 times the
            // set hash plus the type hash.
            int result = activeServices.hashCode() * 31;
            return vehicleType.hashCode() + result;
        }

        @Override
        public final String toString() {
            return androidx.activity.e_2.b("ServicesAndVehicleType(activeServices=").append(activeServices)
                    .append(", vehicleType=").append(vehicleType).append(')').toString();
        }
    }
}
