/*
 * On each get(), fetches the analytics tracker from the application component, passes it to c_2.c
 * and returns that same object.
 */
package vehicleposition.di;

import analytics.AnalyticsTracker;

import app.di2.AppComponent;

import di.Provider;

public final class SessionProvider implements cg.a_2 {

    public final AppComponent component;

    public SessionProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AnalyticsTracker component = this.component.analyticsTracker();
        com.google.gson.internal.c_2.c(component);
        return component;
    }
}
