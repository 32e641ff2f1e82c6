/*
 * Supplies the vehicle type provider, obtained from the wrapped AppComponent on each get call and
 * returned typed only as Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.vehicle2.VehicleTypeProvider;

public final class VehicleTypeProviderProvider implements cg.a_2 {
  public final AppComponent component;

  public VehicleTypeProviderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    VehicleTypeProvider instance = this.component.vehicleTypeProvider();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
