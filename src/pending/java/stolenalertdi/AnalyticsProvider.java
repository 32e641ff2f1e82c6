package stolenalertdi;

import app.di2.AppComponent;

/**
 * Fetches analyticsTracker() from the app component on every get(). The value passes through c_2.c
 * before being returned.
 */
public final class AnalyticsProvider implements cg.a_2 {
    public final AppComponent component;

    public AnalyticsProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        analytics.AnalyticsTracker value = this.component.analyticsTracker();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
