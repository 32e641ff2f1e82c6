/*
 * Supplies the switch-version parameter stream for VersionToggleUseCase from the vehicle
 * feature-toggle repository, passing the vehicle and user-info repositories up to the superclass.
 * observeSwitchVersionParameters returns the repository's change stream unchanged, with no
 * mapping.
 */
package app.vehicle;

import app.main2.VersionToggleUseCase;
import app.toggle.VehicleStreams;
import app.user.UserInfoRepository;

import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import di.Injectable;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.h0_2;

import kotlin.jvm.internal.Intrinsics;

@Injectable
public final class SwitchVersionToggleUseCase extends VersionToggleUseCase {
    public final VehicleStreams featureToggleRepository;

    public SwitchVersionToggleUseCase(VehicleStreams featureToggleRepository, UserInfoRepository userInfoRepository,
            VehicleRepository vehicleRepository) {
        // Java requires the super call first, so the superclass receives both repositories before
        // the null checks below run. A null therefore reaches the superclass constructor before it
        // is rejected here.
        super(vehicleRepository, userInfoRepository);
        Intrinsics.checkNotNullParameter(vehicleRepository, "vehicleRepository");
        Intrinsics.checkNotNullParameter(userInfoRepository, "userInfoRepository");
        Intrinsics.checkNotNullParameter(featureToggleRepository, "featureToggleRepository");
        this.featureToggleRepository = featureToggleRepository;
    }

    @Override
    public final io.reactivex.i<SwitchVersionToggleParameters> observeSwitchVersionParameters() {
        // Each call asks the repository for the stream again; this class keeps no copy of it.
        h0_2 toggleChanges = this.featureToggleRepository.observeVehicleFeatureToggleChanged();
        Intrinsics.checkNotNullExpressionValue(toggleChanges, "featureToggleRepository.…cleFeatureToggleChanged()");
        return toggleChanges;
    }
}
