/*
 * Supplies the AppComponent's ResourceProvider via the cg.a_2 get() method, returned to callers as
 * Object.
 */
package app.more.menu;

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
      // Fetched from the component each time get() runs, and this class keeps no copy.
      ResourceProvider resourceProvider = this.component.getResourceProvider();
      c_2.c(resourceProvider);
      return resourceProvider;
   }
}
