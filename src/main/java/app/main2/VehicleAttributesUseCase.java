package app.main2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import app.dranovo.ReactiveLambda;
import app.di.Injectable;
import app.usecase.UseCase;
import io.reactivex.Observable;

@Injectable
public final class VehicleAttributesUseCase extends UseCase {

  public final VehicleRepository vehicleRepository;

  public VehicleAttributesUseCase(final VehicleRepository vehicleRepository) {
    this.vehicleRepository = vehicleRepository;

  }

  @Override
  public final Observable<VehicleAttributes> getMaybe() {
    // Each active-VIN change is mapped to the vehicle's attributes by ReactiveLambda 3, which is
    // bound to this use case and answers a Single, so the switch is to that Single.
    return io.reactivex.i.of(vehicleRepository.observeActiveVinChanged()
      .switchMapSingle(
        (io.reactivex.functions.Function) new ReactiveLambda(
          3,
          this
        )
      ))
      .p();
  }
}
