/*
 * Returns the component's UpdateInProgressUseCase through the cg.a_2 get() method, handed back as
 * a plain Object.
 */
package app.providers.primary;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import inappupdate.UpdateInProgressUseCase;
import inject.Provider;

public final class UpdateInProgressUseCaseProvider implements cg.a_2 {
   public final AppComponent component;

   public UpdateInProgressUseCaseProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Fetched from the component each time get() runs, and this class never stores it.
      UpdateInProgressUseCase useCase = this.component.getUpdateInProgressUseCase();
      c_2.c(useCase);
      return useCase;
   }
}
