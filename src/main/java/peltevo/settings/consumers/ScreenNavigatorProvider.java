/*
 * Each get() asks the component for its ScreenNavigator, hands the value to c_2.c and returns it;
 * nothing beyond the component reference is stored.
 */
package peltevo.settings.consumers;

import app.di2.AppComponent;

import app.navigation.intents.ScreenNavigator;

import cg.a_2;

import com.google.gson.internal.c_2;

public final class ScreenNavigatorProvider implements a_2 {
    public final AppComponent component;

    public ScreenNavigatorProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ScreenNavigator screenNavigator = component.screenNavigator();
        c_2.c(screenNavigator);
        return screenNavigator;
    }
}
