/*
 * On each get() call, asks the stored AppComponent for its SensorGate, passes it through c_2.c and
 * returns it.
 */
package app.rules2;

import app.di2.AppComponent;
import app.ui.SensorGate;

public final class SensorGateFactory implements cg.a_2 {
  public final AppComponent component;

  public SensorGateFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    SensorGate provided = component.sensorGate();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
