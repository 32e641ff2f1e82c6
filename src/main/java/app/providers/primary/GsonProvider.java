/*
 * Exposes the component's Gson instance through the cg.a_2 get() method, returned as Object.
 */
package app.providers.primary;

import app.di2.AppComponent;
import com.google.gson.Gson;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class GsonProvider implements cg.a_2 {
   public final AppComponent component;

   public GsonProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Requested from the component every time, and this class keeps no copy.
      Gson gson = this.component.getGson();
      c_2.c(gson);
      return gson;
   }
}
