/*
 * Supplies the component's SensorGate via the cg.a_2 get() method, typed only as Object.
 */
package app.providers.primary;

import app.di2.AppComponent;
import app.ui.SensorGate;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class SensorGateProvider implements cg.a_2 {
   public final AppComponent component;

   public SensorGateProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Looked up on the component each time get() is called, and never cached here.
      SensorGate sensorGate = this.component.getSensorGate();
      c_2.c(sensorGate);
      return sensorGate;
   }
}
