/*
 * Supplies the AnalyticsTracker of the AppComponent it was built with, asking the component again
 * on every get() call and passing the value through c_2.c before returning it.
 */
package app.di.providers5;

import analytics.AnalyticsTracker;
import app.di2.AppComponent;

public final class AnalyticsProvider implements cg.a_2 {
    public final AppComponent component;

    public AnalyticsProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AnalyticsTracker analyticsTracker = this.component.analyticsTracker();
        com.google.gson.internal.c_2.c(analyticsTracker);
        return analyticsTracker;
    }
}
