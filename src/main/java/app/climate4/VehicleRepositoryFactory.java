/*
 * On each get() call, asks the stored AppComponent for its VehicleRepository, passes it through
 * c_2.c and returns that same reference.
 */
package app.climate4;

import app.di2.AppComponent;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class VehicleRepositoryFactory implements cg.a_2 {
  public final AppComponent component;

  public VehicleRepositoryFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    VehicleRepository provided = component.vehicleRepository();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
