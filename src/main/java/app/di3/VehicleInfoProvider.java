/*
 * Supplies the AppComponent's ServiceStatusSource, kept by VehicleFeatureProvider as
 * vehicleDetails; each get() re-reads it from the component and runs c_2.c on it before returning.
 */
package app.di3;

import app.di2.AppComponent;
import app.main2.ServiceStatusSource;
import app.provider.Provider;

public final class VehicleInfoProvider implements cg.a_2 {
   public final AppComponent component;

   public VehicleInfoProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      ServiceStatusSource serviceStatusSource = this.component.serviceStatusSource();
      com.google.gson.internal.c_2.c(serviceStatusSource);
      return serviceStatusSource;
   }
}
