/*
 * Version-toggle use case whose switch-version parameters are the lock status subject of
 * VehicleStreams, returned as is. The vehicle and user info repositories go only to the
 * VersionToggleUseCase constructor; this class keeps just the feature toggle source.
 */
package app.vehicle;

import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.annotations.Injectable;

import app.toggle.VehicleStreams;

import app.user.UserInfoRepository;

import rg.i;

import app.main2.VersionToggleUseCase;

@Injectable
public final class SwitchVersionToggleSource extends VersionToggleUseCase {
    public final VehicleStreams featureToggleRepository;

    public SwitchVersionToggleSource(VehicleStreams featureToggleRepository, UserInfoRepository userInfoRepository, VehicleRepository vehicleRepository) {
        super(vehicleRepository, userInfoRepository);
        i.e(vehicleRepository, "vehicleRepository");
        i.e(userInfoRepository, "userInfoRepository");
        i.e(featureToggleRepository, "featureToggleRepository");
        this.featureToggleRepository = featureToggleRepository;
    }

    @Override
    public final io.reactivex.i<SwitchVersionToggleParameters> observeSwitchVersionParameters() {
        io.reactivex.subjects.a_2 switchedSignal = this.featureToggleRepository.lockStatusSubject();
        // No operator is applied, so whatever the subject emits reaches subscribers unchanged.
        i.d(switchedSignal, "featureToggleRepository.\u2026cleFeatureToggleChanged()");
        return switchedSignal;
    }
}
