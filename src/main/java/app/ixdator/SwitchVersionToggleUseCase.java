/*
 * Supplies VersionToggleUseCase with the switch version toggle parameters, taken straight from the
 * feature toggle stream, while the vehicle and user repositories go to the base class.
 */
package app.ixdator;

import app.main2.VersionToggleUseCase;
import app.toggle.VehicleStreams;
import app.user.UserInfoRepository;

import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

@cg.b_2
public final class SwitchVersionToggleUseCase extends VersionToggleUseCase {
    public final VehicleStreams featureToggleRepository;

    public SwitchVersionToggleUseCase(VehicleStreams featureToggleRepository, UserInfoRepository userInfoRepository, VehicleRepository vehicleRepository) {
        // Java requires the super call first, so the base class receives both repositories before
        // rg.i.e checks them.
        super(vehicleRepository, userInfoRepository);
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(userInfoRepository, "userInfoRepository");
        rg.i.e(featureToggleRepository, "featureToggleRepository");
        this.featureToggleRepository = featureToggleRepository;
    }

    @Override // app.main2.VersionToggleUseCase
    public final io.reactivex.i<SwitchVersionToggleParameters> observeSwitchVersionParameters() {
        // The stream is returned as is, with no mapping or caching here.
        io.reactivex.i<SwitchVersionToggleParameters> ownerState = this.featureToggleRepository.ownerState();
        rg.i.d(ownerState, "featureToggleRepository.\u2026resFeatureToggleChanged()");
        return ownerState;
    }
}
