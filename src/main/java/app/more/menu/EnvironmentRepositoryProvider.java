/*
 * Returns the component's EnvironmentRepository through cg.a_2 get(), typed as Object for the
 * caller.
 */
package app.more.menu;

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
      // Retrieved from the component each time get() is called, with no field in this class
      // holding it.
      EnvironmentRepository repository = this.component.getEnvironmentRepository();
      c_2.c(repository);
      return repository;
   }
}
