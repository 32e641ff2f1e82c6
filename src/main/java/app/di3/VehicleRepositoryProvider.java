/*
 * Supplies the vehicle repository by calling the wrapped AppComponent on each get and returning
 * the instance as a plain Object.
 */
package app.di3;

import app.di2.AppComponent;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class VehicleRepositoryProvider implements cg.a_2 {
  public final AppComponent component;

  public VehicleRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    VehicleRepository instance = this.component.vehicleRepository();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
