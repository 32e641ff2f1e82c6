/*
 * Hands out the AlarmStateStream of the given AppComponent; each get() call asks the component
 * again and passes the result through c_2.c before returning it.
 */
package app.di7;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;

public final class AlarmStateStreamProvider implements cg.a_2 {

  public final AppComponent component;

  public AlarmStateStreamProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AlarmStateStream stream = component.alarmStateStream();
    com.google.gson.internal.c_2.c(stream);
    return stream;
  }
}
