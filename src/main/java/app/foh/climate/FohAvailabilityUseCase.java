/*
 * Supplies the FOH availability flag by reusing the version-toggle logic of VersionToggleUseCase,
 * which receives the vehicle and user repositories. The one override plugs the FOH feature-toggle
 * stream in as the switch-version parameters. ActiveFohStatusUseCase reads the resulting Boolean
 * through getMaybe.
 */
package app.foh.climate;

import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.toggle.VehicleStreams;

import app.main2.VersionToggleUseCase;

import app.user.UserInfoRepository;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.h0_2;

import rg.i;

@cg.b_2
public final class FohAvailabilityUseCase extends VersionToggleUseCase {

    public final VehicleStreams featureToggleRepository;

    public FohAvailabilityUseCase(VehicleStreams featureToggleRepository, UserInfoRepository userInfoRepository, VehicleRepository vehicleRepository) {

        // The superclass gets both repositories before they are checked here, because super must
        // run first.
        super(vehicleRepository, userInfoRepository);

        i.e(vehicleRepository, "vehicleRepository");

        i.e(userInfoRepository, "userInfoRepository");

        i.e(featureToggleRepository, "featureToggleRepository");

        this.featureToggleRepository = featureToggleRepository;
    }

    @Override
    public final io.reactivex.i<SwitchVersionToggleParameters> observeSwitchVersionParameters() {

        h0_2 shared = featureToggleRepository.observeFohFeatureToggleChanged();

        i.d(shared, "featureToggleRepository.\u2026FOHFeatureToggleChanged()");

        return shared;
    }
}
