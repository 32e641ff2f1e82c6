/*
 * Returns the component's SensorGate on each get() call, handing it to
 * com.google.gson.internal.c_2.c first, with no caching.
 */
package di.providers3;

import app.di2.AppComponent;
import app.ui.SensorGate;

public final class SensorGateProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public SensorGateProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    SensorGate sensorGate = this.appComponent.sensorGate();
    com.google.gson.internal.c_2.c(sensorGate);
    return sensorGate;
  }
}
