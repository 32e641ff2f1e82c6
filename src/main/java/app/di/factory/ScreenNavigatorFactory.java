/*
 * Returns the ScreenNavigator held by the AppComponent from get(), passing it to
 * com.google.gson.internal.c_2.c before handing it back.
 */
package app.di.factory;

import app.di2.AppComponent;

import app.navigation.intents.ScreenNavigator;

public final class ScreenNavigatorFactory implements cg.a_2 {
    public final AppComponent component;

    public ScreenNavigatorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        ScreenNavigator navigator = this.component.screenNavigator();
        com.google.gson.internal.c_2.c(navigator);
        return navigator;
    }
}
