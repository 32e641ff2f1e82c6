/*
 * Exposes the component's FalseValueUseCase through the cg.a_2 get() method, returned untyped as
 * Object.
 */
package app.more.menu;

import app.di2.AppComponent;
import app.main2.FalseValueUseCase;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class FalseValueUseCaseProvider implements cg.a_2 {
   public final AppComponent component;

   public FalseValueUseCaseProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Obtained from the component on every call, and this class does not store it.
      FalseValueUseCase useCase = this.component.getFalseValueUseCase();
      c_2.c(useCase);
      return useCase;
   }
}
