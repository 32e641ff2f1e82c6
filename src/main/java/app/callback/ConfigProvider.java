/*
 * Supplies the StolenStatusViewModel held by the AppComponent. Every get() call fetches it from
 * the component, hands it to c_2.c and returns it untyped.
 */
package app.callback;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;

import cg.a_2;

public final class ConfigProvider implements a_2 {

    public final AppComponent component;

    public ConfigProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        StolenStatusViewModel stolenStatusViewModel = component.stolenStatusViewModel();
        com.google.gson.internal.c_2.c(stolenStatusViewModel);
        return stolenStatusViewModel;
    }
}
