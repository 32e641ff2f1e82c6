/*
 * Supplies the StolenStatusViewModel on each get call: it fetches it from appComponent, passes it
 * to com.google.gson.internal.c_2.c, then returns that same object.
 */
package app.journeys;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;

public final class OptionsProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public OptionsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        StolenStatusViewModel stolenStatusViewModel = this.appComponent.getStolenStatusViewModel();
        com.google.gson.internal.c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }
}
