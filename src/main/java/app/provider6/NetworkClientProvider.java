/*
 * Implements a_2 by handing out the StolenStatusViewModel that the wrapped AppComponent returns,
 * as an Object the caller must cast.
 */
package app.provider6;

import app.stolen.StolenStatusViewModel;
import com.google.gson.internal.c_2;
import cg.a_2;
import app.di2.AppComponent;

public final class NetworkClientProvider implements a_2 {

    public final AppComponent component;

    public NetworkClientProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Fetched fresh from the component on each call.
        StolenStatusViewModel stolenStatusViewModel = component.stolenStatusViewModel();
        c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }
}
