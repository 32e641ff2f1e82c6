/*
 * Supplies the switch-version toggle parameters that VersionToggleUseCase works from. It returns
 * the serviceUpdates() stream of the injected VehicleStreams without changing it. The vehicle and
 * user-info repositories are passed on to the superclass constructor.
 */
package app.aqi;

import app.main2.VersionToggleUseCase;
import app.toggle.VehicleStreams;
import app.user.UserInfoRepository;

import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import inject.Injectable;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.h0_2;

import runtime.Intrinsics;

@Injectable
public final class SwitchVersionToggleUseCase extends VersionToggleUseCase {
    public final VehicleStreams featureToggleRepository;

    public SwitchVersionToggleUseCase(VehicleStreams featureToggleRepository, UserInfoRepository userInfoRepository, VehicleRepository vehicleRepository) {
        // Java requires the super call first, so the repositories reach the superclass before the
        // checks below run on them.
        super(vehicleRepository, userInfoRepository);
        Intrinsics.checkNotNullParameter(vehicleRepository, "vehicleRepository");
        Intrinsics.checkNotNullParameter(userInfoRepository, "userInfoRepository");
        Intrinsics.checkNotNullParameter(featureToggleRepository, "featureToggleRepository");
        this.featureToggleRepository = featureToggleRepository;
    }

    @Override
    public final io.reactivex.i<SwitchVersionToggleParameters> observeSwitchVersionParameters() {
        // The h0_2 value is returned where an io.reactivex.i is declared, so subscribers receive
        // each serviceUpdates emission as it is.
        h0_2 serviceUpdates = this.featureToggleRepository.serviceUpdates();
        Intrinsics.checkNotNullExpressionValue(serviceUpdates, "featureToggleRepository.\u2026AqiFeatureToggleChanged()");
        return serviceUpdates;
    }
}
