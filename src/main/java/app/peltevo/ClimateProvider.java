/*
 * Supplies the ScreenNavigator from the stored AppComponent: each get() calls screenNavigator(),
 * passes the result to c_2.c, and returns it as an Object that callers must cast.
 */
package app.peltevo;

import javax.inject.Provider;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;

public final class ClimateProvider implements cg.a_2 {
    public final AppComponent component;

    public ClimateProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        ScreenNavigator screenNavigator = appComponent.screenNavigator();
        com.google.gson.internal.c_2.c(screenNavigator);
        return screenNavigator;
    }
}
