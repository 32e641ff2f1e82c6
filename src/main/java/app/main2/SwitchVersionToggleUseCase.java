/*
 * Supplies switch-version toggle parameters to its VersionToggleUseCase base by returning the
 * subject from the vehicle streams' statusSubject as is, with no operator applied.
 */
package app.main2;

import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.di.Injectable;
import app.toggle.VehicleStreams;
import app.user.UserInfoRepository;
import io.reactivex.Observable;

@Injectable
public final class SwitchVersionToggleUseCase extends VersionToggleUseCase {

  public final VehicleStreams featureToggleRepository;

  public SwitchVersionToggleUseCase(VehicleStreams featureToggleRepository,
                                    UserInfoRepository userInfoRepository,
                                    VehicleRepository vehicleRepository) {
    // The base receives the vehicle repository first and the user info repository second, the
    // reverse of this constructor's parameter order.
    super(vehicleRepository, userInfoRepository);
    this.featureToggleRepository = featureToggleRepository;
  }

  @Override
  public final io.reactivex.i<SwitchVersionToggleParameters> observeSwitchVersionParameters() {
    io.reactivex.subjects.a_2<SwitchVersionToggleParameters> vs = featureToggleRepository.statusSubject();
    return vs;
  }
}
