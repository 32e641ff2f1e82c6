/*
 * Supplies the vehicle health presenter, fetched from the wrapped AppComponent on each get call
 * and returned as a plain Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.remote2.VehicleHealthPresenter;

public final class VehicleHealthPresenterProvider implements cg.a_2 {
  public final AppComponent component;

  public VehicleHealthPresenterProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    VehicleHealthPresenter instance = this.component.vehicleHealthPresenter();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
