/*
 * Exposes the VehicleRunningStatus from an AppComponent through the a_2 interface; each get
 * fetches it from the component again and passes it through c_2.c before returning it.
 */
package app.providers;

import app.di2.AppComponent;
import app.vehicle3.VehicleRunningStatus;

import cg.a_2;

import com.google.gson.internal.c_2;

public final class ServiceProvider implements a_2<VehicleRunningStatus> {

  public final AppComponent component;

  public ServiceProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final VehicleRunningStatus get() {
    VehicleRunningStatus service = component.vehicleRunningStatus();
    c_2.c(service);
    return service;
  }
}
