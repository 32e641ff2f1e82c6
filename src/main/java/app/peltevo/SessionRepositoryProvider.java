/*
 * Supplies the AnalyticsTracker from the stored AppComponent: each get() calls analyticsTracker(),
 * passes the result to c_2.c, and returns it as an Object that callers must cast.
 */
package app.peltevo;

import javax.inject.Provider;

import analytics.AnalyticsTracker;
import app.di2.AppComponent;

public final class SessionRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public SessionRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        AnalyticsTracker analyticsTracker = appComponent.analyticsTracker();
        com.google.gson.internal.c_2.c(analyticsTracker);
        return analyticsTracker;
    }
}
