/*
 * Supplies the AppComponent's VehicleStreams; each get() asks the component again, hands the
 * result to c_2.c, and returns that same object.
 */
package app.di3;

import app.di2.AppComponent;
import app.provider.Provider;
import app.toggle.VehicleStreams;

public final class UserProvider implements cg.a_2 {
   public final AppComponent component;

   public UserProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      VehicleStreams vehicleStreams = this.component.vehicleStreams();
      com.google.gson.internal.c_2.c(vehicleStreams);
      return vehicleStreams;
   }
}
