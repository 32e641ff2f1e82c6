/*
 * Provider whose get() fetches the ScreenNavigator from the AppComponent on each call, passes it
 * to c_2.c and returns it as an Object.
 */
package app.onboarding;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;

public final class VehicleProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ScreenNavigator screenNavigator = this.component.screenNavigator();
        com.google.gson.internal.c_2.c(screenNavigator);
        return screenNavigator;
    }
}
