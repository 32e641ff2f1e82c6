/*
 * Fetches the StolenStatusViewModel from the AppComponent whenever get() is called, passes it to
 * com.google.gson.internal.c_2.c, and returns that instance.
 */
package app.feature;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;

public final class StolenStatusViewModelProvider implements cg.a_2 {

    public final AppComponent component;

    public StolenStatusViewModelProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        StolenStatusViewModel stolenStatusViewModel = component.stolenStatusViewModel();
        com.google.gson.internal.c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }
}
