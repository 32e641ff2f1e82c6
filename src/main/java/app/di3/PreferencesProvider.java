/*
 * Supplies the AppComponent's ActiveServicesMonitor, kept by VehicleFeatureProvider as
 * preferences; each get() re-reads it from the component and runs c_2.c on it before returning it.
 */
package app.di3;

import app.callbacks.ActiveServicesMonitor;
import app.di2.AppComponent;
import app.provider.Provider;

public final class PreferencesProvider implements cg.a_2 {
   public final AppComponent component;

   public PreferencesProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      ActiveServicesMonitor activeServicesMonitor = this.component.activeServicesMonitor();
      com.google.gson.internal.c_2.c(activeServicesMonitor);
      return activeServicesMonitor;
   }
}
