/*
 * Version toggle use case whose switch-version parameters stream is the sleepState() stream of the
 * injected VehicleStreams, returned unchanged. The vehicle and user repositories are only handed
 * to the parent constructor, and this class keeps just the VehicleStreams reference.
 */
package app.vehicle.status;

import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.toggle.VehicleStreams;

import io.reactivex.internal.operators.observable.h0_2;

import app.user.UserInfoRepository;

import app.main2.VersionToggleUseCase;

import di.Injectable;

import rg.i;

@Injectable
public final class SwitchVersionToggleUseCase extends VersionToggleUseCase {

    public final VehicleStreams featureToggleRepository;

    public SwitchVersionToggleUseCase(VehicleStreams featureToggleRepository, UserInfoRepository userInfoRepository, VehicleRepository vehicleRepository) {
        // super takes the vehicle repository first, the reverse of this constructor's parameter
        // order, and it runs before the i.e calls below.
        super(vehicleRepository, userInfoRepository);
        i.e(vehicleRepository, "vehicleRepository");
        i.e(userInfoRepository, "userInfoRepository");
        i.e(featureToggleRepository, "featureToggleRepository");
        this.featureToggleRepository = featureToggleRepository;
    }

    @Override
    public final io.reactivex.i<SwitchVersionToggleParameters> observeSwitchVersionParameters() {
        // The h0_2 is obtained from sleepState() anew on each call and returned with no further
        // operator applied.
        h0_2 toggleChanges = this.featureToggleRepository.sleepState();
        i.d(toggleChanges, "featureToggleRepository.…auaFeatureToggleChanged()");
        return toggleChanges;
    }
}
