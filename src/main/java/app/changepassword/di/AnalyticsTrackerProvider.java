/*
 * Supplies the AnalyticsTracker from the stored AppComponent; each get() asks the component again
 * and passes the result to c_2.c before returning it as a plain Object.
 */
package app.changepassword.di;

import analytics.AnalyticsTracker;
import app.di2.AppComponent;
import injection.DependencyProvider;

public final class AnalyticsTrackerProvider implements DependencyProvider {
    public final AppComponent component;

    public AnalyticsTrackerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AnalyticsTracker analyticsTracker = this.component.analyticsTracker();
        com.google.gson.internal.c_2.c(analyticsTracker);
        return analyticsTracker;
    }
}
