/*
 * Each get() returns the component's VehicleStreams, first handing them to
 * com.google.gson.internal.c_2.c; nothing is cached in this provider.
 */
package di.providers3;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;

public final class VehicleStreamsProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public VehicleStreamsProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    VehicleStreams vehicleStreams = this.appComponent.vehicleStreams();
    com.google.gson.internal.c_2.c(vehicleStreams);
    return vehicleStreams;
  }
}
