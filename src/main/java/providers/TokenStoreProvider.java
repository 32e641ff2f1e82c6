/*
 * Supplies the AnalyticsTracker held by the AppComponent; each get fetches it, hands it to c_2.c,
 * and returns it as Object.
 */
package providers;

import analytics.AnalyticsTracker;
import app.di2.AppComponent;

public final class TokenStoreProvider implements cg.a_2 {
    public final AppComponent factory;

    public TokenStoreProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        AnalyticsTracker analyticsTracker = this.factory.analyticsTracker();
        com.google.gson.internal.c_2.c(analyticsTracker);
        return analyticsTracker;
    }
}
