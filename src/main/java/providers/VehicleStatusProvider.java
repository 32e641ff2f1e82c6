/*
 * Supplies the component's StolenStatusViewModel: each get reads it from the AppComponent, passes
 * it to c_2.c, and returns it as a plain Object.
 */
package providers;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;

public final class VehicleStatusProvider implements cg.a_2 {
    public final AppComponent factory;

    public VehicleStatusProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        StolenStatusViewModel stolenStatusViewModel = this.factory.stolenStatusViewModel();
        com.google.gson.internal.c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }
}
