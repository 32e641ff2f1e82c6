/*
 * Supplies the AppComponent's VehicleRunningStatus: each get() asks the component anew, hands the
 * value to c_2.c, then returns that same reference; nothing is cached here.
 */
package app.di3;

import app.di2.AppComponent;
import app.provider.Provider;
import app.vehicle3.VehicleRunningStatus;

public final class AccountProvider implements cg.a_2 {
   public final AppComponent component;

   public AccountProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      VehicleRunningStatus vehicleRunningStatus = this.component.vehicleRunningStatus();
      com.google.gson.internal.c_2.c(vehicleRunningStatus);
      return vehicleRunningStatus;
   }
}
