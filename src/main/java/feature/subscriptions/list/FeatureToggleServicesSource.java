/*
 * Loader that yields a set of service names for the active vehicle, starting from the vehicle
 * repository's active-VIN stream. getMaybe chains two mapping stages that are given this instance,
 * which lets them read its public repositories and use cases. The result is then wrapped in two
 * further operators built from shared function classes. Within this class the injected
 * collaborators are only checked and stored.
 */
package feature.subscriptions.list;

import app.cac.CacSwitchVersionUseCase;
import app.climate4.SwitchFunction;
import app.injection2.ExpiryStatusCalculator;
import app.loader.LoaderManager;
import app.mapping.DispatchingMapper;
import app.remote2.MultiFunctionAdapter;
import app.toggle.VehicleStreams;
import app.vehicle.status.SwitchVersionToggleUseCase;

import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import inject.Injectable;

import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.q0_2;

import java.util.Set;

@Injectable
public final class FeatureToggleServicesSource extends LoaderManager {
    public final CacSwitchVersionUseCase cacMarketAvailabilityUseCase;
    public final ExpiryStatusCalculator expiryStatusResolver;
    public final VehicleStreams featureToggleRepository;
    public final SubscriptionsRepository subscriptionsRepository;
    public final VehicleRepository vehicleRepository;
    public final SwitchVersionToggleUseCase wauaAvailabilityUseCase;

    public FeatureToggleServicesSource(SubscriptionsRepository subscriptionsRepository, ExpiryStatusCalculator expiryStatusResolver, VehicleStreams featureToggleRepository, VehicleRepository vehicleRepository, SwitchVersionToggleUseCase wauaAvailabilityUseCase, CacSwitchVersionUseCase cacMarketAvailabilityUseCase) {
        super();
        // Every collaborator is passed to rg.i.e together with its parameter name before any field
        // is assigned.
        rg.i.e(subscriptionsRepository, "subscriptionsRepository");
        rg.i.e(expiryStatusResolver, "expiryStatusResolver");
        rg.i.e(featureToggleRepository, "featureToggleRepository");
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(wauaAvailabilityUseCase, "wauaAvailabilityUseCase");
        rg.i.e(cacMarketAvailabilityUseCase, "cacMarketAvailabilityUseCase");
        this.subscriptionsRepository = subscriptionsRepository;
        this.expiryStatusResolver = expiryStatusResolver;
        this.featureToggleRepository = featureToggleRepository;
        this.vehicleRepository = vehicleRepository;
        this.wauaAvailabilityUseCase = wauaAvailabilityUseCase;
        this.cacMarketAvailabilityUseCase = cacMarketAvailabilityUseCase;
    }

    @Override
    public final io.reactivex.i<Set<ServiceName>> getMaybe() {
        // Each active-VIN change goes through SwitchFunction with this source, and that result
        // goes through DispatchingMapper. The integers 5, 25, 19 and 17 are passed unchanged to
        // the shared classes, and their meaning is defined there.
        io.reactivex.i vehicleServices = this.vehicleRepository.observeActiveVinChanged().K(new SwitchFunction(5, this));
        rg.i.d(vehicleServices, "vehicleRepository.onActi\u2026          }\n            }");
        io.reactivex.i toggledServices = vehicleServices.K(new DispatchingMapper(25, this));
        JourneyMapper journeyMapper = new JourneyMapper(19);
        a0_2 filtered = new a0_2<>(toggledServices, journeyMapper);
        MultiFunctionAdapter adapter = new MultiFunctionAdapter(17);
        // The outer q0_2 around the a0_2 stage is what the method returns, typed as io.reactivex.i
        // of Set<ServiceName>.
        return new q0_2<>(filtered, adapter);
    }
}
