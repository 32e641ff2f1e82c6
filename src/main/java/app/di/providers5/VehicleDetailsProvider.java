/*
 * Returns the AppComponent's ScreenNavigator on every get() call, looked up on the component each
 * time and passed through c_2.c before it is returned.
 */
package app.di.providers5;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;

public final class VehicleDetailsProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleDetailsProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ScreenNavigator screenNavigator = this.component.screenNavigator();
        com.google.gson.internal.c_2.c(screenNavigator);
        return screenNavigator;
    }
}
