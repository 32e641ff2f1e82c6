/*
 * Supplies the app component's AlarmStateStream on every get() call, passing it to
 * com.google.gson.internal.c_2.c first; nothing is cached.
 */
package di.providers3;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;

public final class AlarmStateStreamProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public AlarmStateStreamProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    AlarmStateStream alarmStateStream = this.appComponent.alarmStateStream();
    com.google.gson.internal.c_2.c(alarmStateStream);
    return alarmStateStream;
  }
}
