/*
 * Supplies the vehicle position repository, obtained from the wrapped AppComponent on each get
 * call and returned typed only as Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.di.features.VehiclePositionRepository;

public final class VehiclePositionRepositoryProvider implements cg.a_2 {
  public final AppComponent component;

  public VehiclePositionRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    VehiclePositionRepository instance = this.component.vehiclePositionRepository();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
