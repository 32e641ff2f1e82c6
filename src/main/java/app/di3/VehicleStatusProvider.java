/*
 * Supplies the AppComponent's VehicleRemovalStream, which VehicleFeatureProvider keeps as
 * statusMapper; every get() re-queries the component and passes the stream through c_2.c before
 * returning it.
 */
package app.di3;

import app.di2.AppComponent;
import app.provider.Provider;
import app.vehicle.VehicleRemovalStream;

public final class VehicleStatusProvider implements cg.a_2 {
   public final AppComponent component;

   public VehicleStatusProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      VehicleRemovalStream vehicleRemovalStream = this.component.vehicleRemovalStream();
      com.google.gson.internal.c_2.c(vehicleRemovalStream);
      return vehicleRemovalStream;
   }
}
