/*
 * Each get() fetches the AnalyticsTracker from the AppComponent given at construction and hands it
 * to com.google.gson.internal.c_2.c before returning it.
 */
package di.providers3;

import analytics.AnalyticsTracker;
import app.di2.AppComponent;

public final class AnalyticsTrackerProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public AnalyticsTrackerProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    AnalyticsTracker analyticsTracker = this.appComponent.analyticsTracker();
    com.google.gson.internal.c_2.c(analyticsTracker);
    return analyticsTracker;
  }
}
