/*
 * Supplies the VehicleRepository from the AppComponent given at construction, asking it afresh on
 * every get() and passing it to com.google.gson.internal.c_2.c.
 */
package di.providers3;

import app.di2.AppComponent;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class VehicleRepositoryProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public VehicleRepositoryProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    VehicleRepository vehicleRepository = this.appComponent.vehicleRepository();
    com.google.gson.internal.c_2.c(vehicleRepository);
    return vehicleRepository;
  }
}
