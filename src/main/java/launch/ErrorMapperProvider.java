package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.analyticsTracker() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class ErrorMapperProvider implements cg.a_2 {
    public final AppComponent component;

    public ErrorMapperProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        analytics.AnalyticsTracker value = component.analyticsTracker();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
