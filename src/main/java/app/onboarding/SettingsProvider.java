/*
 * Supplies the AnalyticsTracker from AppComponent; LandingPresenterFactory uses it as the provider
 * for the presenter's analytics dependency.
 */
package app.onboarding;

import analytics.AnalyticsTracker;
import app.di2.AppComponent;
import cg.Provider;

public final class SettingsProvider implements cg.a_2<AnalyticsTracker> {
    public final AppComponent component;

    public SettingsProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // cg.Provider
    public final AnalyticsTracker get() {
        // Nothing is cached in this class, so every get() repeats the component call.
        AnalyticsTracker tracker = this.component.analyticsTracker();
        com.google.gson.internal.c_2.c(tracker);
        return tracker;
    }
}
