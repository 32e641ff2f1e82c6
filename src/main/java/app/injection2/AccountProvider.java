/*
 * Hands out the AppComponent's screen navigator: get asks the stored component for it, passes it
 * to c_2.c, then returns it as an Object.
 */
package app.injection2;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;
import providers.Provider;

public final class AccountProvider implements cg.a_2 {
    public final AppComponent component;

    public AccountProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ScreenNavigator screenNavigator = component.screenNavigator();
        com.google.gson.internal.c_2.c(screenNavigator);
        return screenNavigator;
    }
}
