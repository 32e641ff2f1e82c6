/*
 * Supplies the component's StolenStatusViewModel. Each get() fetches it from the component again,
 * passes it through c_2.c and returns the same reference.
 */
package app.factory2;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;
import cg.a_2;

public final class NProvider implements a_2 {
    public final AppComponent component;

    public NProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        StolenStatusViewModel stolenStatusViewModel = this.component.stolenStatusViewModel();
        com.google.gson.internal.c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }
}
