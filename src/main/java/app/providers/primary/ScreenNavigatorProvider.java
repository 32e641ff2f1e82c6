/*
 * Returns the component's ScreenNavigator through the cg.a_2 get() method, handed back untyped as
 * Object.
 */
package app.providers.primary;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class ScreenNavigatorProvider implements cg.a_2 {
   public final AppComponent component;

   public ScreenNavigatorProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // The navigator is fetched from the component on each call, and this class holds no field
      // for it.
      ScreenNavigator navigator = this.component.getScreenNavigator();
      c_2.c(navigator);
      return navigator;
   }
}
