/*
 * Returns the app.vehicle SwitchVersionToggleUseCase from the AppComponent via cg.a_2 get(), not
 * the app.main2 class that shares its simple name.
 */
package app.more.menu;

import app.di2.AppComponent;
import app.vehicle.SwitchVersionToggleUseCase;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class VehicleSwitchVersionToggleUseCaseProvider implements cg.a_2 {
   public final AppComponent component;

   public VehicleSwitchVersionToggleUseCaseProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Fetched from the component each time get() runs, and returned as Object.
      SwitchVersionToggleUseCase useCase = this.component.getVehicleSwitchVersionToggleUseCase();
      c_2.c(useCase);
      return useCase;
   }
}
