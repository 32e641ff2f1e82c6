/*
 * Injectable holder exposing one VehicleRepository through a final public field.
 */
package app.main2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.di.Injectable;

@Injectable
public final class VehicleRepositoryHolder {
  public final VehicleRepository vehicleRepository;

  public VehicleRepositoryHolder(VehicleRepository vehicleRepository) {
    this.vehicleRepository = vehicleRepository;
  }
}
