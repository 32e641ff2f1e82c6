/*
 * Hands out the AnalyticsTracker held by an AppComponent through the cg.a_2 get method, passing it
 * to c_2.c before returning it as an Object.
 */
package app.callback;

import analytics.AnalyticsTracker;
import app.di2.AppComponent;

/**
 * Provides the {@link AnalyticsTracker}.
 */
public final class ChargingProvider implements cg.a_2 {
    public final AppComponent component;

    public ChargingProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * @return the {@link AnalyticsTracker}.
     */
    @Override
    public final Object get() {
        // Fetched anew on each get; nothing is cached here.
        AnalyticsTracker tracker = component.analyticsTracker();
        com.google.gson.internal.c_2.c(tracker);
        return tracker;
    }
}
