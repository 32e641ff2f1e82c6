/*
 * Injection Provider that supplies the ScreenNavigator type that RulesPresenter takes as its
 * router.
 */
package app.rules;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;

public final class RouterProvider implements injection.Provider {
    public final AppComponent component;

    public RouterProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Each get reads the navigator from the component rather than from a cached field.
        ScreenNavigator navigator = this.component.screenNavigator();
        com.google.gson.internal.c_2.c(navigator);
        return navigator;
    }
}
