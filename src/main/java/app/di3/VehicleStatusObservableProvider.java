/*
 * Supplies the vehicle status observable by asking the wrapped AppComponent on each get call and
 * returning it as a plain Object.
 */
package app.di3;

import analytics.VehicleStatusObservable;
import app.di2.AppComponent;

public final class VehicleStatusObservableProvider implements cg.a_2 {
  public final AppComponent component;

  public VehicleStatusObservableProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    VehicleStatusObservable instance = this.component.vehicleStatusObservable();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
