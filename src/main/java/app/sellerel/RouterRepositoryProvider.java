/*
 * Hands out the component's ScreenNavigator; each get() call reads it from the AppComponent,
 * passes it to c_2.c, and returns the same reference as Object.
 */
package app.sellerel;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;
import provider.Provider;

public final class RouterRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public RouterRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ScreenNavigator screenNavigator = this.component.screenNavigator();
        com.google.gson.internal.c_2.c(screenNavigator);
        return screenNavigator;
    }
}
