/*
 * Returns the app component's AnalyticsTracker on each get(), after passing it through c_2.c;
 * nothing here caches it, so sharing is left to the component.
 */
package alarm4;

import analytics.AnalyticsTracker;

import app.di2.AppComponent;

public final class VehicleStatusProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleStatusProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AnalyticsTracker analyticsTracker = this.component.analyticsTracker();
        com.google.gson.internal.c_2.c(analyticsTracker);
        return analyticsTracker;
    }
}
