/*
 * Exposes the component's ScreenNavigator through the cg.a_2 get() method, typed as Object for
 * callers.
 */
package app.more.menu;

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
      // The navigator is requested from the component on every call, not stored here.
      ScreenNavigator navigator = this.component.getScreenNavigator();
      c_2.c(navigator);
      return navigator;
   }
}
