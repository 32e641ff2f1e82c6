/*
 * Provider whose get() asks the AppComponent for its StolenStatusViewModel every time, passes it
 * to c_2.c and returns it as an Object.
 */
package app.onboarding;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;

public final class ClientProvider implements cg.a_2 {
    public final AppComponent component;

    public ClientProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        StolenStatusViewModel stolenStatusViewModel = this.component.stolenStatusViewModel();
        com.google.gson.internal.c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }
}
