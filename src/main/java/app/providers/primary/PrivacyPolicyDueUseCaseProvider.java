/*
 * Exposes the AppComponent's PrivacyPolicyDueUseCase via the cg.a_2 get() method, handing it back
 * as Object.
 */
package app.providers.primary;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class PrivacyPolicyDueUseCaseProvider implements cg.a_2 {
   public final AppComponent component;

   public PrivacyPolicyDueUseCaseProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Fetched from the component on each call rather than kept in a field.
      PrivacyPolicyDueUseCase useCase = this.component.getPrivacyPolicyDueUseCase();
      c_2.c(useCase);
      return useCase;
   }
}
