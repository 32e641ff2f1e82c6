/*
 * Supplies the AppComponent's AnalyticsTracker from get(), calling component.analyticsTracker() on
 * every call and keeping no reference; PelteVoPresenterFactory passes it on as the presenter's
 * analytics argument.
 */
package peltevo.settings.consumers;

import analytics.AnalyticsTracker;

import app.di2.AppComponent;

import cg.a_2;

import com.google.gson.internal.c_2;

public final class AnalyticsProvider implements a_2 {
    public final AppComponent component;

    public AnalyticsProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AnalyticsTracker analyticsTracker = component.analyticsTracker();
        c_2.c(analyticsTracker);
        return analyticsTracker;
    }
}
