/*
 * Implements a_2 by returning, as an Object, the ScreenNavigator taken from the AppComponent
 * passed in at construction.
 */
package app.provider6;

import app.navigation.intents.ScreenNavigator;
import com.google.gson.internal.c_2;
import cg.a_2;
import app.di2.AppComponent;

public final class AccountProvider implements a_2 {

    public final AppComponent component;

    public AccountProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Fetched from the component on every get(); nothing is cached here.
        ScreenNavigator screenNavigator = component.screenNavigator();
        c_2.c(screenNavigator);
        return screenNavigator;
    }
}
