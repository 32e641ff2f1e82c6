/*
 * Supplies the component's VehicleSubscriptionManager; get() asks the component for it on each
 * call, so this provider holds no instance.
 */
package app.di3;

import app.di2.AppComponent;
import app.mapping.VehicleSubscriptionManager;
import cg.a_2;

public final class VehicleSubscriptionManagerProvider implements a_2 {
  /**
   * Final, set only in the constructor.
   */
  public final AppComponent component;

  public VehicleSubscriptionManagerProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    VehicleSubscriptionManager vehicleSubscriptionManager = this.component.vehicleSubscriptionManager();
    com.google.gson.internal.c_2.c(vehicleSubscriptionManager);
    return vehicleSubscriptionManager;
  }
}
