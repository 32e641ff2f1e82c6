package app.journeys;

import app.di2.AppComponent;
import analytics.AnalyticsTracker;

/**
 * Supplies the AnalyticsTracker on each get call: it reads it from appComponent, passes it to
 * com.google.gson.internal.c_2.c, and returns that object.
 */
public final class JourneyStoreProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public JourneyStoreProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        AnalyticsTracker analyticsTracker = this.appComponent.getAnalyticsTracker();
        com.google.gson.internal.c_2.c(analyticsTracker);
        return analyticsTracker;
    }
}
