/*
 * Publishes ChargeRateSetting values tied to the active vehicle. Active-VIN changes from the
 * VehicleRepository pass through an s stage with a MappingFunction and a K stage with a
 * ReactiveCallback, both given this instance, and then through p().
 */
package app.main2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.loader.ObservableUseCase;
import app.user.UserInfoRepository;
import app.toggle.VehicleStreams;
import account.MappingFunction;
import app.callback.ReactiveCallback;
import app.sync.ChargeRateSetting;
import app.di.Injectable;

@Injectable
public final class ChargeProfileState extends ObservableUseCase<ChargeRateSetting> {
    public final UserInfoRepository userInfoRepository;
    /**
     * Unlike userInfoRepository, these two fields are not final, so getMaybe uses whatever
     * vehicleRepository holds at the moment of the call.
     */
    public VehicleRepository vehicleRepository;
    public VehicleStreams featureToggleRepository;

    public ChargeProfileState(VehicleStreams toggleService,
            UserInfoRepository userInfoRepository, VehicleRepository vehicleRepository) {
        this.userInfoRepository = userInfoRepository;
        this.vehicleRepository = vehicleRepository;
        this.featureToggleRepository = toggleService;

    }

    @Override
    public final io.reactivex.i<ChargeRateSetting> getMaybe() {
        return this.vehicleRepository.observeActiveVinChanged().s(new MappingFunction(14, this)).K(new ReactiveCallback(18, this)).p();
    }

}
