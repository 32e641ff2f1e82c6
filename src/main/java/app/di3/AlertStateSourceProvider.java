/*
 * Hands out the alert state source by asking the shared AppComponent for it on each get call and
 * returning it typed only as Object.
 */
package app.di3;

import app.alarm.ui.AlertStateSource;
import app.di2.AppComponent;

public final class AlertStateSourceProvider implements cg.a_2 {
  public final AppComponent component;

  public AlertStateSourceProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AlertStateSource instance = this.component.alertStateSource();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
