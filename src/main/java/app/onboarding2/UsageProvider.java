/*
 * Returns the AppComponent's StolenStatusViewModel from get, after passing it to c_2.c.
 */
package app.onboarding2;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;
import injection.Provider;

public final class UsageProvider implements cg.a_2 {
    public final AppComponent component;

    public UsageProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Each call asks the component again; this class holds only the component reference.
        StolenStatusViewModel stolenStatusViewModel = this.component.stolenStatusViewModel();
        com.google.gson.internal.c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }
}
