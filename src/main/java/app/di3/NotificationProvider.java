/*
 * Supplies the AppComponent's SensorGate; every get() asks the component again, passes the result
 * to c_2.c, and returns it without storing anything.
 */
package app.di3;

import app.di2.AppComponent;
import app.provider.Provider;
import app.ui.SensorGate;

public final class NotificationProvider implements cg.a_2 {
   public final AppComponent component;

   public NotificationProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      SensorGate sensorGate = this.component.sensorGate();
      com.google.gson.internal.c_2.c(sensorGate);
      return sensorGate;
   }
}
