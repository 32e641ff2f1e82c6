/*
 * Each get() call takes the AnalyticsTracker from the AppComponent given at construction, passes
 * it to c_2.c, and returns it as Object.
 */
package app.di.providers3;

import analytics.AnalyticsTracker;
import app.di2.AppComponent;
import com.google.gson.internal.c_2;

public final class ServiceProvider implements cg.a_2 {

    public final AppComponent component;

    public ServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AnalyticsTracker tracker = component.analyticsTracker();
        c_2.c(tracker);
        return tracker;
    }
}
