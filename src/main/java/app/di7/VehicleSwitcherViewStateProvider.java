/*
 * Gives out the AppComponent's MarketLocaleSource on each get, asking the component anew every
 * time and passing the result through c_2.c before returning it.
 */
package app.di7;

import app.di2.AppComponent;
import app.vehicle.MarketLocaleSource;

public final class VehicleSwitcherViewStateProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleSwitcherViewStateProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        MarketLocaleSource marketLocaleSource = this.component.marketLocaleSource();
        com.google.gson.internal.c_2.c(marketLocaleSource);
        return marketLocaleSource;
    }
}
