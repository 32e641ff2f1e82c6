/*
 * Exposes the AppComponent's ScreenNavigator through get; the navigator is handed to c_2.c and
 * then returned as Object.
 */
package app.onboarding2;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;
import injection.Provider;

public final class ScreenNavigatorProvider implements cg.a_2 {
    public final AppComponent component;

    public ScreenNavigatorProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Taken from the component on every call, with nothing cached in this class.
        ScreenNavigator screenNavigator = this.component.screenNavigator();
        com.google.gson.internal.c_2.c(screenNavigator);
        return screenNavigator;
    }
}
