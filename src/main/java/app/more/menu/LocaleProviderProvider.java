/*
 * Supplies the AppComponent's LocaleProvider through the cg.a_2 get() method, typed only as
 * Object.
 */
package app.more.menu;

import app.di2.AppComponent;
import app.ui.LocaleProvider;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class LocaleProviderProvider implements cg.a_2 {
   public final AppComponent component;

   public LocaleProviderProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Looked up on the component on each call, and this class never stores it.
      LocaleProvider localeProvider = this.component.getLocaleProvider();
      c_2.c(localeProvider);
      return localeProvider;
   }
}
