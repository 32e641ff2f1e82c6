/*
 * Supplies the VehicleStore that AppComponent exposes: each get() fetches it anew, passes it to
 * c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;
import app.vehicles.VehicleStore;

public final class VehicleStoreProvider implements cg.a_2 {

  public final AppComponent component;

  public VehicleStoreProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    VehicleStore store = component.vehicleStore();
    com.google.gson.internal.c_2.c(store);
    return store;
  }
}
