/*
 * Adapts the AppComponent into a cg.a_2 whose get returns the component's ScreenNavigator, asking
 * the component again on each call since nothing is stored here.
 */
package app.injection;

import app.di2.AppComponent;

import app.navigation.intents.ScreenNavigator;

import di.Provider;

public final class ConfigProvider implements cg.a_2 {

    public final AppComponent component;

    public ConfigProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ScreenNavigator navigator = component.screenNavigator();
        com.google.gson.internal.c_2.c(navigator);
        return navigator;
    }
}
