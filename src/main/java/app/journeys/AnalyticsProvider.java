/*
 * Hands out the AppComponent's StolenStatusViewModel: get() fetches it from the component, passes
 * it through c_2.c, and returns it.
 */
package app.journeys;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;
import com.google.gson.internal.c_2;
import provider.Provider;

public final class AnalyticsProvider implements cg.a_2 {
    /**
     * Set once in the constructor and read on every get() call.
     */
    public final AppComponent component;

    public AnalyticsProvider(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        StolenStatusViewModel stolenStatusViewModel = this.component.stolenStatusViewModel();
        c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }
}
