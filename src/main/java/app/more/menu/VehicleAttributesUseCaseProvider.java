/*
 * Exposes the component's VehicleAttributesUseCase through the cg.a_2 get() method, returned
 * untyped as Object.
 */
package app.more.menu;

import app.di2.AppComponent;
import app.main2.VehicleAttributesUseCase;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class VehicleAttributesUseCaseProvider implements cg.a_2 {
   public final AppComponent component;

   public VehicleAttributesUseCaseProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Retrieved from the component on every call, and this class keeps no copy.
      VehicleAttributesUseCase useCase = this.component.getVehicleAttributesUseCase();
      c_2.c(useCase);
      return useCase;
   }
}
