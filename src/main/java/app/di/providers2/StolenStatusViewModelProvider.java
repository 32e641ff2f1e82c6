/*
 * Supplies the StolenStatusViewModel held by the AppComponent given at construction, and fetches
 * it from the component again on every get() call.
 */
package app.di.providers2;

import app.di2.AppComponent;
import provision.Provider;
import app.stolen.StolenStatusViewModel;

public final class StolenStatusViewModelProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public StolenStatusViewModelProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The view model goes through c_2.c before being returned.
        StolenStatusViewModel stolenStatusViewModel = appComponent.stolenStatusViewModel();
        com.google.gson.internal.c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }
}
