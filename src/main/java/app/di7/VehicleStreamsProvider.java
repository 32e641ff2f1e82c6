/*
 * Supplies the AppComponent's VehicleStreams; each get() call fetches them from the component,
 * runs them through c_2.c and returns them.
 */
package app.di7;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;

public final class VehicleStreamsProvider implements cg.a_2 {
  public final AppComponent component;

  public VehicleStreamsProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    VehicleStreams streams = component.vehicleStreams();
    com.google.gson.internal.c_2.c(streams);
    return streams;
  }
}
