/*
 * Supplies the AppComponent's EnvironmentSource via the cg.a_2 get() method, handing it back as
 * Object.
 */
package app.more.menu;

import app.di2.AppComponent;
import app.main2.EnvironmentSource;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class EnvironmentSourceProvider implements cg.a_2 {
   public final AppComponent component;

   public EnvironmentSourceProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Re-read from the component on each call, and this class keeps no copy of it.
      EnvironmentSource source = this.component.getEnvironmentSource();
      c_2.c(source);
      return source;
   }
}
