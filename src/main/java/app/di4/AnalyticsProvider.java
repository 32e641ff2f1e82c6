/*
 * Adapts AppComponent to cg.a_2: each get() asks the component for its AnalyticsTracker, passes it
 * to c_2.c, then returns that same object.
 */
package app.di4;

import analytics.AnalyticsTracker;
import app.di2.AppComponent;
import app.inject.Provider;

public final class AnalyticsProvider implements cg.a_2 {
    public final AppComponent component;

    public AnalyticsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AnalyticsTracker analytics = component.analyticsTracker();
        com.google.gson.internal.c_2.c(analytics);
        return analytics;
    }
}
