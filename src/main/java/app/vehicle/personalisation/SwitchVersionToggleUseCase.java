/*
 * Supplies VersionToggleUseCase with switch-version toggle parameters taken from a feature toggle
 * repository. The vehicle and user repositories are passed up to the base class.
 */
package app.vehicle.personalisation;

import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.toggle.VehicleStreams;

import app.user.UserInfoRepository;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.h0_2;

import app.main2.VersionToggleUseCase;

@cg.b_2
public final class SwitchVersionToggleUseCase extends VersionToggleUseCase {
    public final VehicleStreams featureToggleRepository;

    public SwitchVersionToggleUseCase(VehicleStreams featureToggleRepository,
                                      UserInfoRepository userInfoRepository,
                                      VehicleRepository vehicleRepository) {
        // Java requires the super call first, so the base class receives both repositories before
        // the checks on them below run.
        super(vehicleRepository, userInfoRepository);
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(userInfoRepository, "userInfoRepository");
        rg.i.e(featureToggleRepository, "featureToggleRepository");
        this.featureToggleRepository = featureToggleRepository;
    }

    @Override
    public final io.reactivex.i<SwitchVersionToggleParameters> observeSwitchVersionParameters() {
        // The toggle repository's stream is returned as is, with no scheduler or mapping added
        // here.
        h0_2 observable = featureToggleRepository.onSwitchVersionFeatureToggleChanged();
        rg.i.d(observable, "featureToggleRepository.…ionFeatureToggleChanged()");
        return observable;
    }

}
