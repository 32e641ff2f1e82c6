/*
 * Supplies the ScreenNavigator from the AppComponent given at construction; each get call asks the
 * component, passes the navigator to c_2.c and returns it untyped.
 */
package app.cac2;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class ScreenNavigatorProvider implements a_2 {
    public final AppComponent component;

    public ScreenNavigatorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ScreenNavigator navigator = component.screenNavigator();
        c_2.c(navigator);
        return navigator;
    }
}
