/*
 * Hands out the ScreenNavigator from the given AppComponent. Each get call fetches it from the
 * component again, passes it to c_2.c and returns that same navigator.
 */
package app.journeys;

import cg.a_2;

import com.google.gson.internal.c_2;

import app.di2.AppComponent;

import app.navigation.intents.ScreenNavigator;

public final class ScreenNavigatorProvider implements a_2 {
    public final AppComponent component;

    public ScreenNavigatorProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ScreenNavigator screenNavigator = this.component.screenNavigator();
        c_2.c(screenNavigator);
        return screenNavigator;
    }
}
