/*
 * On every get() call, asks the AppComponent given at construction for its ScreenNavigator, passes
 * that to c_2.c, and returns it typed as Object.
 */
package app.di.providers3;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;
import com.google.gson.internal.c_2;

public final class ConfigProvider implements cg.a_2 {

    public final AppComponent component;

    public ConfigProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ScreenNavigator screenNavigator = component.screenNavigator();
        c_2.c(screenNavigator);
        return screenNavigator;
    }
}
