/*
 * Gives out the AppComponent's SwitchVersionToggleSource on each get, asking the component anew
 * every time and passing the result through c_2.c before returning it, with no caching here.
 */
package app.di7;

import app.di2.AppComponent;
import app.vehicle.SwitchVersionToggleSource;

public final class VehicleSwitcherStateProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleSwitcherStateProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        SwitchVersionToggleSource switchVersionToggleSource = this.component.switchVersionToggleSource();
        com.google.gson.internal.c_2.c(switchVersionToggleSource);
        return switchVersionToggleSource;
    }
}
