/*
 * Exposes the component's RouterUpdateUseCase through the cg.a_2 get() method, typed as Object for
 * callers.
 */
package app.providers.primary;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import inappupdate.RouterUpdateUseCase;
import inject.Provider;

public final class RouterUpdateUseCaseProvider implements cg.a_2 {
   public final AppComponent component;

   public RouterUpdateUseCaseProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Obtained from the component on every call, and this class never stores it.
      RouterUpdateUseCase useCase = this.component.getRouterUpdateUseCase();
      c_2.c(useCase);
      return useCase;
   }
}
