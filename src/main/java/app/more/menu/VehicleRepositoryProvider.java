/*
 * Supplies the AppComponent's VehicleRepository via the cg.a_2 get() method, handing it back as a
 * plain Object.
 */
package app.more.menu;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import inject.Provider;

public final class VehicleRepositoryProvider implements cg.a_2 {
   public final AppComponent component;

   public VehicleRepositoryProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Obtained from the component each time get() is called, and never stored in this class.
      VehicleRepository repository = this.component.getVehicleRepository();
      c_2.c(repository);
      return repository;
   }
}
