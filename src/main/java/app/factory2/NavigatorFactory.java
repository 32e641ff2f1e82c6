/*
 * Returns the component's ScreenNavigator; each get() asks the component again and this provider
 * holds no instance.
 */
package app.factory2;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;
import provision.Provider;

public final class NavigatorFactory implements cg.a_2 {
    public final AppComponent component;

    public NavigatorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ScreenNavigator screenNavigator = this.component.getScreenNavigator();
        // The navigator goes through c_2.c before the same reference is returned.
        com.google.gson.internal.c_2.c(screenNavigator);
        return screenNavigator;
    }
}
