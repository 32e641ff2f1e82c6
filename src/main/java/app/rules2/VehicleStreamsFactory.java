/*
 * On each get() call, fetches the VehicleStreams from the AppComponent given at construction,
 * passes it through c_2.c and returns it.
 */
package app.rules2;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;

public final class VehicleStreamsFactory implements cg.a_2 {
  public final AppComponent component;

  public VehicleStreamsFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    VehicleStreams provided = component.vehicleStreams();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
