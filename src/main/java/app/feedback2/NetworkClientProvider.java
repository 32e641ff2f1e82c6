/*
 * Supplies the component's StolenStatusViewModel through get(), fetched from the component on each
 * call, passed to c_2.c, and returned as an Object for the caller to cast.
 */
package app.feedback2;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;

public final class NetworkClientProvider implements cg.a_2 {
    public final AppComponent component;

    public NetworkClientProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        StolenStatusViewModel stolenStatusViewModel = this.component.stolenStatusViewModel();
        com.google.gson.internal.c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }
}
