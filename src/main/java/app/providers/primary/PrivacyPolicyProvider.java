/*
 * Supplies the component's PrivacyPolicyRepository through cg.a_2 get(), returning it untyped as
 * Object.
 */
package app.providers.primary;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import inject.Provider;

public final class PrivacyPolicyProvider implements cg.a_2 {
   public final AppComponent component;

   public PrivacyPolicyProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Despite this class's name, the object returned is the repository, which is taken from the
      // component on every call.
      PrivacyPolicyRepository repository = this.component.getPrivacyPolicyRepository();
      c_2.c(repository);
      return repository;
   }
}
