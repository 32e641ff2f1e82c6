/*
 * Supplies switch-version toggle parameters for VersionToggleUseCase through a SwitchMapper stage.
 * They come from the same VehicleStreams door-state stream that CacCompletionTimeoutsUseCase
 * reads. CacMarketAvailabilityUseCase builds its availability answer on the getMaybe stream of
 * this class.
 */
package app.cac;

import com.prireto.jaguar.api.cvp.SwitchMapper;
import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.main2.VersionToggleUseCase;

import inject.Injectable;

import io.reactivex.internal.operators.observable.h0_2;
import io.reactivex.internal.operators.observable.q0_2;

import app.toggle.VehicleStreams;

import app.user.UserInfoRepository;

@Injectable
public final class CacSwitchVersionUseCase extends VersionToggleUseCase {
    public final VehicleStreams featureToggleRepository;

    public CacSwitchVersionUseCase(VehicleStreams featureToggleRepository, UserInfoRepository userInfoRepository, VehicleRepository vehicleRepository) {
        // The base constructor takes the vehicle repository first and the user info repository
        // second, the reverse of this constructor's parameter order. It runs before the checks
        // below because Java requires super(...) to come first.
        super(vehicleRepository, userInfoRepository);
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(userInfoRepository, "userInfoRepository");
        rg.i.e(featureToggleRepository, "featureToggleRepository");
        this.featureToggleRepository = featureToggleRepository;
    }

    @Override
    public final io.reactivex.i<SwitchVersionToggleParameters> observeSwitchVersionParameters() {
        h0_2 doorState = this.featureToggleRepository.doorState();
        SwitchMapper switchMapper = new SwitchMapper(27);
        return new q0_2<>(doorState, switchMapper);
    }
}
