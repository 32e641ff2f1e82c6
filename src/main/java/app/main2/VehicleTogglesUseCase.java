/*
 * Builds a vehicle-toggle stream from the vehicle streams' climateEvents(). The source is chained
 * through .K with a PresenterCallbacks stage, then .K with a MappingFunction stage, and then .p().
 * Both stages are given this use case, so they can reach the vehicle repository and the scheduler.
 * It is a plain injectable class, not a UseCase subclass.
 */
package app.main2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.di.Injectable;
import app.di.providers3.MappingFunction;
import app.remote2.PresenterCallbacks;
import app.toggle.VehicleStreams;
import io.reactivex.Scheduler;

@Injectable
public final class VehicleTogglesUseCase {

  public final VehicleStreams featureToggleRepository;
  public final VehicleRepository vehicleRepository;
  public final Scheduler scheduler;

  public VehicleTogglesUseCase(VehicleStreams featureToggleRepository,
                               VehicleRepository vehicleRepository,
                               Scheduler scheduler) {
    this.featureToggleRepository = featureToggleRepository;
    this.vehicleRepository = vehicleRepository;
    this.scheduler = scheduler;
  }

  public final io.reactivex.internal.operators.observable.m_2 observeVehicleToggles() {
    return featureToggleRepository.climateEvents()
      .K(
        new PresenterCallbacks(
          13,
          this
        )
      )
      .K(
        new MappingFunction(
          6,
          this
        )
      )
      .p();
  }
}
