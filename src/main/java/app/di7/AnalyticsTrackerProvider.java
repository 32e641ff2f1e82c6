/*
 * Returns the component's AnalyticsTracker from get(), fetching it anew on every call and passing
 * it to c_2.c before handing it back.
 */
package app.di7;

import analytics.AnalyticsTracker;

import app.di2.AppComponent;

public final class AnalyticsTrackerProvider implements cg.a_2 {
  public final AppComponent component;

  public AnalyticsTrackerProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AnalyticsTracker tracker = component.analyticsTracker();
    com.google.gson.internal.c_2.c(tracker);
    return tracker;
  }
}
