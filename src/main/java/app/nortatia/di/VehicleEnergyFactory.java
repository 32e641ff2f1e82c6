/*
 * Supplies the ScreenNavigator held by the AppComponent: every get() call fetches it, passes it to
 * c_2.c, and returns that same reference.
 */
package app.nortatia.di;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;

public final class VehicleEnergyFactory implements cg.a_2 {
    /**
     * Set once by the constructor and read on every get() call.
     */
    public final AppComponent component;

    public VehicleEnergyFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        ScreenNavigator navigator = component.screenNavigator();
        com.google.gson.internal.c_2.c(navigator);
        return navigator;
    }
}
