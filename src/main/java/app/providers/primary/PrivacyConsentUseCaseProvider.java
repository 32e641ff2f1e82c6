/*
 * Returns the component's PrivacyConsentUseCase through the cg.a_2 get() method, typed only as
 * Object.
 */
package app.providers.primary;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class PrivacyConsentUseCaseProvider implements cg.a_2 {
   public final AppComponent component;

   public PrivacyConsentUseCaseProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Looked up on the component every time get() runs, and this class holds no copy.
      PrivacyConsentUseCase useCase = this.component.getPrivacyConsentUseCase();
      c_2.c(useCase);
      return useCase;
   }
}
