/*
 * Hands out the component's VehicleStreams through the cg.a_2 get() method, typed only as Object.
 */
package app.more.menu;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class VehicleStreamsProvider implements cg.a_2 {
   public final AppComponent component;

   public VehicleStreamsProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Requested from the component on every call, and this class keeps no field for it.
      VehicleStreams streams = this.component.getVehicleStreams();
      c_2.c(streams);
      return streams;
   }
}
