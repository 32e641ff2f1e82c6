/*
 * Supplies the SwitchVersionToggleSource from the app.vehicle package, as held by the
 * AppComponent, through the cg.a_2 get() method.
 */
package app.more.menu;

import app.di2.AppComponent;
import app.vehicle.SwitchVersionToggleSource;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class SwitchVersionToggleSourceProvider implements cg.a_2 {
   public final AppComponent component;

   public SwitchVersionToggleSourceProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Fetched from the component every time get() runs, and returned as Object.
      SwitchVersionToggleSource source = this.component.getSwitchVersionToggleSource();
      c_2.c(source);
      return source;
   }
}
