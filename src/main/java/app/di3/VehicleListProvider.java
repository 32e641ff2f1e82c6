/*
 * Supplies the AppComponent's RemoteServiceController, which VehicleFeatureProvider stores as
 * vehicleList; each get() asks the component again, hands the controller to c_2.c, then returns
 * that same controller.
 */
package app.di3;

import app.di2.AppComponent;
import app.provider.Provider;
import app.remote2.RemoteServiceController;

public final class VehicleListProvider implements cg.a_2 {
   public final AppComponent component;

   public VehicleListProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      RemoteServiceController remoteServiceController = this.component.remoteServiceController();
      com.google.gson.internal.c_2.c(remoteServiceController);
      return remoteServiceController;
   }
}
