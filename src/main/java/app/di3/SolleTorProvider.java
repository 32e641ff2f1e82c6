package app.di3;

import app.di2.AppComponent;
import app.main2.TransportModeSource;
import app.provider.Provider;

/**
 * Supplies the component's TransportModeSource, which VehicleFeatureProvider keeps as
 * solleTor. Nothing is cached here.
 */
public final class SolleTorProvider implements cg.a_2 {
   public final AppComponent component;

   public SolleTorProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      TransportModeSource transportModeSource = this.component.transportModeSource();
      com.google.gson.internal.c_2.c(transportModeSource);
      return transportModeSource;
   }
}
