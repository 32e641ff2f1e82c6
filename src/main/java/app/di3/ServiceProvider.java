/*
 * Supplies the AppComponent's VehicleAttributesUseCase, which VehicleFeatureProvider keeps as
 * vehicleLocation; each get() calls getVehicleAttributesUseCase() again and passes the result
 * through c_2.c before returning it.
 */
package app.di3;

import app.di2.AppComponent;
import app.main2.VehicleAttributesUseCase;
import app.provider.Provider;

public final class ServiceProvider implements cg.a_2 {
   public final AppComponent component;

   public ServiceProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      VehicleAttributesUseCase vehicleAttributesUseCase = this.component.getVehicleAttributesUseCase();
      com.google.gson.internal.c_2.c(vehicleAttributesUseCase);
      return vehicleAttributesUseCase;
   }
}
