/*
 * Returns the app.main2 SwitchVersionToggleUseCase from the AppComponent through cg.a_2 get(), as
 * distinct from the app.vehicle type of the same simple name.
 */
package app.more.menu;

import app.di2.AppComponent;
import app.main2.SwitchVersionToggleUseCase;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class SwitchVersionToggleUseCaseProvider implements cg.a_2 {
   public final AppComponent component;

   public SwitchVersionToggleUseCaseProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Looked up on the component on each call rather than held in a field.
      SwitchVersionToggleUseCase useCase = this.component.getSwitchVersionToggleUseCase();
      c_2.c(useCase);
      return useCase;
   }
}
