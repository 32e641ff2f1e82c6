/*
 * Hands out the AppComponent's AnalyticsTracker: get asks the component for it on every call and
 * passes it to c_2.c before returning it.
 */
package di.providers2;

import analytics.AnalyticsTracker;
import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class AnalyticsProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        AnalyticsTracker analyticsTracker = this.component.analyticsTracker();
        c_2.c(analyticsTracker);
        return analyticsTracker;
    }

    public AnalyticsProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
