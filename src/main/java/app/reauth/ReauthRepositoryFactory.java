/*
 * Supplies the AnalyticsTracker from the given AppComponent each time get() is called, passing it
 * to a static helper before returning it.
 */
package app.reauth;

import analytics.AnalyticsTracker;
import app.di2.AppComponent;
import app.inject.Provider;

public final class ReauthRepositoryFactory implements cg.a_2 {
  public final AppComponent appComponent;

  public ReauthRepositoryFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    AnalyticsTracker tracker = appComponent.analyticsTracker();
    com.google.gson.internal.c_2.c(tracker);
    return tracker;
  }
}
