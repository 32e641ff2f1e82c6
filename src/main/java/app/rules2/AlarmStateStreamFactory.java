/*
 * On each get() call, fetches the AlarmStateStream from the AppComponent given at construction,
 * passes it through c_2.c and returns it.
 */
package app.rules2;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;

public final class AlarmStateStreamFactory implements cg.a_2 {
  public final AppComponent component;

  public AlarmStateStreamFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AlarmStateStream provided = component.alarmStateStream();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
