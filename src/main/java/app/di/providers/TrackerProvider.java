/*
 * Supplies the Tracker that AppComponent exposes: each get() fetches it anew, passes it to c_2.c,
 * and returns it as Object.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;
import app.tracking.Tracker;

public final class TrackerProvider implements cg.a_2 {

  public final AppComponent component;

  public TrackerProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    Tracker tracker = component.tracker();
    com.google.gson.internal.c_2.c(tracker);
    return tracker;
  }
}
