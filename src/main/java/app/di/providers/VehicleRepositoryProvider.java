/*
 * Supplies the VehicleRepository that AppComponent exposes: each get() asks the component again,
 * with no caching here, passes it to c_2.c, and returns it untyped.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class VehicleRepositoryProvider implements cg.a_2 {

  public final AppComponent component;

  public VehicleRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    VehicleRepository repository = component.vehicleRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
