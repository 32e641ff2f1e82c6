/*
 * Hands out the ScreenNavigator from the wrapped AppComponent. Each get() call asks the component
 * again, passes the result to c_2.c and returns it as a plain Object.
 */
package app.callback;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;

import cg.a_2;

public final class ClientProvider implements a_2 {

    public final AppComponent component;

    public ClientProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ScreenNavigator screenNavigator = component.screenNavigator();
        com.google.gson.internal.c_2.c(screenNavigator);
        return screenNavigator;
    }
}
