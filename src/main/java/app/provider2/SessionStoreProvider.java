/*
 * get() returns the AnalyticsTracker taken from the AppComponent stored at construction. Each call
 * asks the component again and runs the value through c_2.c before handing it back as an Object.
 */
package app.provider2;

import analytics.AnalyticsTracker;

import app.di2.AppComponent;

import cg.a_2;

import com.google.gson.internal.c_2;

public final class SessionStoreProvider implements a_2 {
    public final AppComponent component;

    public SessionStoreProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.component;
        AnalyticsTracker analyticsTracker = appComponent.analyticsTracker();
        c_2.c(analyticsTracker);
        return analyticsTracker;
    }
}
