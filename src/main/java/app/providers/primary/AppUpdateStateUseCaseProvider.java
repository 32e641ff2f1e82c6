/*
 * Exposes the component's AppUpdateStateUseCase through the cg.a_2 get() method, handing it back
 * as Object.
 */
package app.providers.primary;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import inappupdate.AppUpdateStateUseCase;
import inject.Provider;

public final class AppUpdateStateUseCaseProvider implements cg.a_2 {
   public final AppComponent component;

   public AppUpdateStateUseCaseProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Looked up on the component each time get() is called, and this class keeps no copy.
      AppUpdateStateUseCase useCase = this.component.getAppUpdateStateUseCase();
      c_2.c(useCase);
      return useCase;
   }
}
