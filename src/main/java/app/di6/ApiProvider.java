/*
 * Supplies, on each get(), the ScreenNavigator that AppComponent.getHelpNavigator() returns,
 * passing it to c_2.c before returning it; nothing is held between calls.
 */
package app.di6;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;
import inject.Provider;

public final class ApiProvider implements cg.a_2 {
    public final AppComponent component;

    public ApiProvider(AppComponent component) {
        this.component = component;
    }

    @Override 
    public final Object get() {
        ScreenNavigator invoke = this.component.getHelpNavigator();
        com.google.gson.internal.c_2.c(invoke);
        return invoke;
    }
}
