/*
 * Derives the climate type from three inputs: active services, vehicle type and a capability flag.
 * getMaybe merges the values of the three input streams into ClimateInputs objects through
 * ClimateInputsCombiner. It then switches each new ClimateInputs into an inner ClimateType stream
 * built by LambdaDispatcher, which is given this provider and so can reach the selected climate
 * store as well as the other inputs. ClimateInputs is the value passed between these two steps.
 */
package climate;

import app.remote2.SelectedClimateManager;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;

import io.reactivex.Observable;

import java.util.Set;

import app.vehicle2.VehicleTypeProvider;

import app.foh.climate.ActiveFohStatusUseCase;

import app.expiry.LambdaDispatcher;

import feature.subscriptions.list.FeatureToggleServicesSource;

import rg.Intrinsics;

import app.loader.LoaderManager;

@cg.b_2
public final class ClimateTypeProvider extends LoaderManager {

    public final FeatureToggleServicesSource activeServicesUseCase;

    public final VehicleTypeProvider vehicleTypeUseCase;

    public final ActiveFohStatusUseCase selectableClimateCapabilityVehicleUseCase;

    public final SelectedClimateManager selectClimateRepository;

    public ClimateTypeProvider(final FeatureToggleServicesSource activeServicesUseCase,
                               final VehicleTypeProvider vehicleTypeUseCase,
                               final ActiveFohStatusUseCase selectableClimateCapabilityVehicleUseCase,
                               final SelectedClimateManager selectClimateRepository) {
        super();
        Intrinsics.checkNotNullParameter(activeServicesUseCase, "activeServicesUseCase");
        Intrinsics.checkNotNullParameter(vehicleTypeUseCase, "vehicleTypeUseCase");
        Intrinsics.checkNotNullParameter(selectableClimateCapabilityVehicleUseCase, "selectableClimateCapabilityVehicleUseCase");
        Intrinsics.checkNotNullParameter(selectClimateRepository, "selectClimateRepository");
        this.activeServicesUseCase = activeServicesUseCase;
        this.vehicleTypeUseCase = vehicleTypeUseCase;
        this.selectableClimateCapabilityVehicleUseCase = selectableClimateCapabilityVehicleUseCase;
        this.selectClimateRepository = selectClimateRepository;
    }

    @Override
    public final Observable<ClimateType> getMaybe() {
        Observable activeServices = this.activeServicesUseCase.getMaybe();
        Observable vehicleTypes = this.vehicleTypeUseCase.getMaybe();
        Observable selectableClimate = this.selectableClimateCapabilityVehicleUseCase.getMaybe();
        ClimateInputsCombiner climateInputs = new ClimateInputsCombiner<>();

        // The three sources are merged through ClimateInputsCombiner, so every value reaching the
        // switchMap below is a ClimateInputs.
        Observable combined = io.reactivex.i.d(activeServices, vehicleTypes, selectableClimate, climateInputs);
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
        // switchMap disposes the inner stream for older inputs when new inputs arrive, so the
        // climate type always follows the latest services, type and flag.
        Observable climateTypes = combined.switchMap(new LambdaDispatcher(14, this));
        Intrinsics.checkNotNullExpressionValue(climateTypes, "combineLatest(\n         \u2026          }\n            }");
        return climateTypes;
    }

    /**
     * Value holder for one combined set of inputs. Its constructor rejects a null set or vehicle
     * type but accepts either flag value.
     */
    public static final class ClimateInputs {

        public final Set<ServiceName> activeServices;

        public final VehicleType vehicleType;

        public final boolean enabled;

        public ClimateInputs(Set<? extends ServiceName> activeServices, VehicleType vehicleType, boolean enabled) {
            Intrinsics.checkNotNullParameter(activeServices, "activeServices");
            Intrinsics.checkNotNullParameter(vehicleType, "vehicleType");
            // The set is stored as given, not copied, so later changes to the caller's set show
            // here; the cast only widens the generic type.
            this.activeServices = (Set<ServiceName>) activeServices;
            this.vehicleType = vehicleType;
            this.enabled = enabled;
        }
    }
}
