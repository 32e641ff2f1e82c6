/*
 * Hands out the AppComponent's EnvironmentRepository through cg.a_2 get(), returning it as a plain
 * Object to callers.
 */
package app.providers.primary;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class EnvironmentRepositoryProvider implements cg.a_2 {
   public final AppComponent component;

   public EnvironmentRepositoryProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Obtained from the component on each call, and this class never caches it.
      EnvironmentRepository repository = this.component.getEnvironmentRepository();
      c_2.c(repository);
      return repository;
   }
}
