/*
 * Supplies the ScreenNavigator held by the AppComponent; every get asks the component for it,
 * passes it to c_2.c, and returns it untyped.
 */
package providers;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;

public final class VehicleServiceProvider implements cg.a_2 {
    public final AppComponent factory;

    public VehicleServiceProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        ScreenNavigator screenNavigator = this.factory.screenNavigator();
        com.google.gson.internal.c_2.c(screenNavigator);
        return screenNavigator;
    }
}
