/*
 * Supplies the vehicle id cache by asking the wrapped AppComponent on every get call and returning
 * it as an untyped Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.main2.VehicleIdCache;

public final class VehicleIdCacheProvider implements cg.a_2 {
  public final AppComponent component;

  public VehicleIdCacheProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    VehicleIdCache instance = this.component.vehicleIdCache();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
