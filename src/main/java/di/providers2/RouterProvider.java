/*
 * Supplies the ScreenNavigator held by AppComponent: get asks the component for it on each call,
 * passes it through c_2.c and returns it as Object.
 */
package di.providers2;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class RouterProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        ScreenNavigator screenNavigator = this.component.screenNavigator();
        c_2.c(screenNavigator);
        return screenNavigator;
    }

    public RouterProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
