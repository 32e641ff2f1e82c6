/*
 * Supplies switch-version toggle parameters to VersionToggleUseCase by reading them from the
 * feature-toggle streams. The vehicle and user info repositories are passed up to the base class,
 * which keeps them.
 */
package app.onboarding3;

import androidx.annotation.NonNull;

import app.inject.Injectable;
import app.main2.VersionToggleUseCase;
import app.toggle.VehicleStreams;
import app.user.UserInfoRepository;

import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

@Injectable
public final class SwitchVersionToggleChangesUseCase extends VersionToggleUseCase {

  public final VehicleStreams featureToggleRepository;

  public SwitchVersionToggleChangesUseCase(
      @NonNull VehicleStreams featureToggleRepository,
      @NonNull UserInfoRepository userInfoRepository,
      @NonNull VehicleRepository vehicleRepository) {
    // The base constructor takes the vehicle repository first and the user info repository second,
    // the reverse of this constructor's order.
    super(vehicleRepository, userInfoRepository);
    this.featureToggleRepository = featureToggleRepository;
  }

  @NonNull
  @Override
  public final io.reactivex.i<SwitchVersionToggleParameters> observeSwitchVersionParameters() {
    // Parameters come from the switching-feature-toggle change stream, so every change observed
    // there reaches the base class.
    return featureToggleRepository.observeSwitchingFeatureToggleChanged();
  }
}
