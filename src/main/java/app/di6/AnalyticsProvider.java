/*
 * Supplies, on each get(), the StolenStatusViewModel that AppComponent.getLicencePlateStream()
 * returns, passing it to c_2.c first and returning it as a plain Object from its cg.a_2 get().
 */
package app.di6;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;
import inject.Provider;

public final class AnalyticsProvider implements cg.a_2 {
    public final AppComponent component;

    public AnalyticsProvider(AppComponent component) {
        this.component = component;
    }

    @Override 
    public final Object get() {
        StolenStatusViewModel invoke = this.component.getLicencePlateStream();
        com.google.gson.internal.c_2.c(invoke);
        return invoke;
    }
}
