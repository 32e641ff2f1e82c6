/*
 * Supplies the AppComponent's VehicleStreams through the cg.a_2 get() method, returned as Object.
 */
package app.providers.primary;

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
      // Read from the component on each call, and this class keeps no field holding it.
      VehicleStreams streams = this.component.getVehicleStreams();
      c_2.c(streams);
      return streams;
   }
}
