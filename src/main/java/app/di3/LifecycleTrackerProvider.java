/*
 * Supplies the lifecycle tracker, obtained from the wrapped AppComponent on every get call and
 * returned as a plain Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.ui.LifecycleTracker;

public final class LifecycleTrackerProvider implements cg.a_2 {
  public final AppComponent component;

  public LifecycleTrackerProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    LifecycleTracker instance = this.component.lifecycleTracker();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
