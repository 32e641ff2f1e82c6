/*
 * Supplies the AppComponent's ProfileStateObservable, which VehicleFeatureProvider keeps as
 * vehicleEvents; every get() re-queries the component and passes the value through c_2.c before
 * returning it.
 */
package app.di3;

import app.di2.AppComponent;
import app.main2.ProfileStateObservable;
import app.provider.Provider;

public final class VehicleStateProvider implements cg.a_2 {
   public final AppComponent component;

   public VehicleStateProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      ProfileStateObservable profileStateObservable = this.component.profileStateObservable();
      com.google.gson.internal.c_2.c(profileStateObservable);
      return profileStateObservable;
   }
}
