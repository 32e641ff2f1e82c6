/*
 * On each get() call, fetches the ClimateTracker from the AppComponent given at construction,
 * passes it through c_2.c and returns it.
 */
package app.climate4;

import app.climate.analytics.ClimateTracker;
import app.di2.AppComponent;

public final class ClimateTrackerFactory implements cg.a_2 {
  public final AppComponent component;

  public ClimateTrackerFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ClimateTracker provided = component.climateTracker();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
