/*
 * Overrides observeSwitchVersionParameters of VersionToggleUseCase to return the feature toggle
 * change stream of VehicleStreams; the vehicle and user info repositories go to the superclass.
 */
package app.ixdator;

import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.toggle.VehicleStreams;
import app.main2.VersionToggleUseCase;
import app.user.UserInfoRepository;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.h0_2;

import rg.Intrinsics;

@cg.b_2
public final class SwitchVersionToggleSource extends VersionToggleUseCase {
    public final VehicleStreams featureToggleRepository;

    public SwitchVersionToggleSource(VehicleStreams vehicleStreams, UserInfoRepository userInfoRepository, VehicleRepository vehicleRepository) {
        // Java requires the super call first, so both repositories reach VersionToggleUseCase
        // before the argument checks below are made.
        super(vehicleRepository, userInfoRepository);
        Intrinsics.e(vehicleRepository, "vehicleRepository");
        Intrinsics.e(userInfoRepository, "userInfoRepository");
        Intrinsics.e(vehicleStreams, "featureToggleRepository");
        this.featureToggleRepository = vehicleStreams;
    }

    @Override
    public final io.reactivex.i<SwitchVersionToggleParameters> observeSwitchVersionParameters() {
        // Each call asks the repository again rather than storing the stream.
        h0_2 toggleChanges = this.featureToggleRepository.observeFeatureToggleChanged();
        Intrinsics.d(toggleChanges, "featureToggleRepository.\u2026ureFeatureToggleChanged()");
        return toggleChanges;
    }
}
