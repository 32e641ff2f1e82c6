/*
 * Bridges AppComponent to cg.a_2. Its get returns the component's AnalyticsTracker, fetched on
 * each call and passed to c_2.c before it is returned.
 */
package app.injection;

import analytics.AnalyticsTracker;

import app.di2.AppComponent;

import di.Provider;

public final class ServiceCacheProvider implements cg.a_2 {

    public final AppComponent component;

    public ServiceCacheProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AnalyticsTracker tracker = component.analyticsTracker();
        com.google.gson.internal.c_2.c(tracker);
        return tracker;
    }
}
