/*
 * Supplies the ScreenNavigator held by the AppComponent given at construction, and asks the
 * component again on every get() call.
 */
package app.di.providers2;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;
import provision.Provider;

public final class ScreenNavigatorProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public ScreenNavigatorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The navigator passes through c_2.c before being returned.
        ScreenNavigator screenNavigator = appComponent.screenNavigator();
        com.google.gson.internal.c_2.c(screenNavigator);
        return screenNavigator;
    }
}
