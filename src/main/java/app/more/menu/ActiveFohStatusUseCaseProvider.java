/*
 * Exposes the AppComponent's ActiveFohStatusUseCase through the cg.a_2 get() method, returning it
 * untyped as Object.
 */
package app.more.menu;

import app.di2.AppComponent;
import app.foh.climate.ActiveFohStatusUseCase;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class ActiveFohStatusUseCaseProvider implements cg.a_2 {
   public final AppComponent component;

   public ActiveFohStatusUseCaseProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Looked up on the component on each call, and this class stores no copy of the result.
      ActiveFohStatusUseCase useCase = this.component.getActiveFohStatusUseCase();
      c_2.c(useCase);
      return useCase;
   }
}
