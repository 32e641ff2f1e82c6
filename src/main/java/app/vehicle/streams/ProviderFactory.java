/*
 * Single-provider factory: get() reads dependencyProvider once per call and, by providerId, wraps
 * the value in one of nine types. Ids 0 to 7 each have a case. Every other id, negatives included,
 * falls to the default and builds a WauaStatusStreamUseCase, so unlike StatusBarProviderFactory no
 * id is rejected.
 */
package app.vehicle.streams;

import app.auth.AuthSession;

import app.cac.CacCompletionTimeoutsUseCase;

import climate.ClimateTargetObservableBuilder;

import app.remote2.TargetTemperatureStore;

import storage.RnrStatusStore;

import cac.state.ServiceStateStream;

import app.vehicle3.VehicleRunningStatus;

import app.solvonix.WauaRepository;

import app.vehicle.status.WauaStatusStreamUseCase;

import com.prireto.jaguar.api.remote.cac.CacViewModel;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.toggle.VehicleStreams;

import app.main2.ProfileStateObservable;
import app.main2.WebSocketToggleState;

import app.realname.RealNameUpdater;

public final class ProviderFactory implements bg.b_2 {
    public final cg.a_2 dependencyProvider;

    /**
     * Sets both the cast applied to the provider's value and the product: 0 and 1 expect a
     * VehicleRepository, 2 an AuthSession, 3 and 4 a VehicleStreams, 5 a CacViewModel, 6 a
     * TargetTemperatureStore, 7 an RnrStatusStore, and any other id a WauaRepository.
     */
    public final int providerId;

    public ProviderFactory(final cg.a_2 dependencyProvider, final int providerId) {
        this.providerId = providerId;
        this.dependencyProvider = dependencyProvider;
    }

    // Builds the dependency selected by providerId.
    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0: {
                // Id 0 gives a VehicleStatusStream whose getMaybe() follows the active VIN of this
                // repository.
                final VehicleRepository vehicleRepository = (VehicleRepository) this.dependencyProvider.get();
                return new VehicleStatusStream(vehicleRepository);
            }
            case 1: {
                final VehicleRepository vehicleRepository = (VehicleRepository) this.dependencyProvider.get();
                return new VehicleRunningStatus(vehicleRepository);
            }
            case 2: {
                final AuthSession authSession = (AuthSession) this.dependencyProvider.get();
                return new ProfileStateObservable(authSession);
            }
            case 3: {
                final VehicleStreams vehicleStreams = (VehicleStreams) this.dependencyProvider.get();
                return new WebSocketToggleState(vehicleStreams);
            }
            case 4: {
                final VehicleStreams vehicleStreams2 = (VehicleStreams) this.dependencyProvider.get();
                return new CacCompletionTimeoutsUseCase(vehicleStreams2);
            }
            case 5: {
                final CacViewModel cacViewModel = (CacViewModel) this.dependencyProvider.get();
                return new ServiceStateStream(cacViewModel);
            }
            case 6: {
                final TargetTemperatureStore targetTemperatureStore = (TargetTemperatureStore) this.dependencyProvider.get();
                return new ClimateTargetObservableBuilder(targetTemperatureStore);
            }
            case 7: {
                final RnrStatusStore rnrStatusStore = (RnrStatusStore) this.dependencyProvider.get();
                return new RealNameUpdater(rnrStatusStore);
            }
            // For example, id 8 or -1 casts the provider's value to WauaRepository; a provider of
            // any other type fails there with ClassCastException.
            default: {
                final WauaRepository wauaRepository = (WauaRepository) this.dependencyProvider.get();
                return new WauaStatusStreamUseCase(wauaRepository);
            }
        }
    }
}
