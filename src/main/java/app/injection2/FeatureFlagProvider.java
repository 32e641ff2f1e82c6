/*
 * Supplies the stolen-status view model held by the AppComponent. On every call, get reads
 * stolenStatusViewModel() from the stored component, passes the value to c_2.c and returns it.
 */
package app.injection2;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;
import providers.Provider;

public final class FeatureFlagProvider implements cg.a_2 {
    public final AppComponent component;

    public FeatureFlagProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        StolenStatusViewModel stolenStatusViewModel = component.stolenStatusViewModel();
        com.google.gson.internal.c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }
}
