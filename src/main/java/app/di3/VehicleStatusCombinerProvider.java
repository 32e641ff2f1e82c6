/*
 * Supplies the vehicle status combiner, fetched from the wrapped AppComponent on every get call
 * and returned as an Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.main2.VehicleStatusCombiner;

public final class VehicleStatusCombinerProvider implements cg.a_2 {
  public final AppComponent component;

  public VehicleStatusCombinerProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    VehicleStatusCombiner instance = this.component.vehicleStatusCombiner();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
