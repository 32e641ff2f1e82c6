/*
 * Supplies switch-version toggle parameters by returning the feature-update stream of the injected
 * VehicleStreams. The vehicle and user-info repositories are passed on to the parent use case.
 */
package app.toggle2;

import app.inject.Injectable;

import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.toggle.VehicleStreams;

import io.reactivex.internal.operators.observable.h0_2;

import app.user.UserInfoRepository;

import rg.i;

import app.main2.VersionToggleUseCase;

@Injectable
public final class SwitchVersionToggleViewModel extends VersionToggleUseCase {
    /**
     * The only source read by observeSwitchVersionParameters, despite being typed as
     * VehicleStreams.
     */
    public final VehicleStreams featureToggleRepository;

    public SwitchVersionToggleViewModel(VehicleStreams vehicleStreams, UserInfoRepository userInfoRepository, VehicleRepository vehicleRepository) {
        super(vehicleRepository, userInfoRepository);
        i.e(vehicleRepository, "vehicleRepository");
        i.e(userInfoRepository, "userInfoRepository");
        i.e(vehicleStreams, "featureToggleRepository");
        featureToggleRepository = vehicleStreams;
    }

    @Override
    public final io.reactivex.i<SwitchVersionToggleParameters> observeSwitchVersionParameters() {
        // The stream is returned as is, with no mapping or caching, so each call asks the streams
        // object again.
        h0_2 observeFeatureUpdates = featureToggleRepository.observeFeatureUpdates();
        i.d(observeFeatureUpdates, "featureToggleRepository.\u2026untFeatureToggleChanged()");
        return observeFeatureUpdates;
    }
}
