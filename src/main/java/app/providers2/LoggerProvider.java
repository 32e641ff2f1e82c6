/*
 * Returns the AppComponent's ScreenNavigator from get, fetching it from the component on every
 * call and running c_2.c on it before returning it.
 */
package app.providers2;

import app.di2.AppComponent;

import app.navigation.intents.ScreenNavigator;

public final class LoggerProvider implements cg.a_2 {
    public final AppComponent component;

    public LoggerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ScreenNavigator screenNavigator = this.component.getScreenNavigator();
        com.google.gson.internal.c_2.c(screenNavigator);
        return screenNavigator;
    }
}
