/*
 * Returns the component's VehicleRepository from get(), asking the AppComponent on every call and
 * passing the repository to c_2.c first.
 */
package app.di7;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.di2.AppComponent;

public final class VehicleRepositoryProvider implements cg.a_2 {
  public final AppComponent component;

  public VehicleRepositoryProvider(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    VehicleRepository repository = component.vehicleRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
