/*
 * Supplies the component's StolenStatusViewModel: each get call fetches it from app, passes it to
 * c_2.c, then returns it.
 */
package app.subscription;

import cg.Provider;
import com.google.gson.internal.c_2;
import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;

public final class AnalyticsTrackerProvider implements cg.a_2 {
    public final AppComponent app;

    @Override
    public final Object get() {
        StolenStatusViewModel stolenStatusViewModel = this.app.stolenStatusViewModel();
        c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }

    /**
     * A null component is stored as is and fails only once get runs.
     */
    public AnalyticsTrackerProvider(AppComponent appComponent) {
        this.app = appComponent;
    }
}
