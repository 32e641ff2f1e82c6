/*
 * Hands out the AppComponent's ResourceProvider through the cg.a_2 get() method, returned as a
 * plain Object.
 */
package app.providers.primary;

import app.di2.AppComponent;
import app.resources.ResourceProvider;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class ResourceProviderProvider implements cg.a_2 {
   public final AppComponent component;

   public ResourceProviderProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Retrieved from the component each time get() is called, and this class keeps no copy.
      ResourceProvider resourceProvider = this.component.getResourceProvider();
      c_2.c(resourceProvider);
      return resourceProvider;
   }
}
