/*
 * Supplies the ScreenNavigator held by AppComponent: get requests it from the component on every
 * call, passes it through c_2.c and returns it as Object.
 */
package feature.update;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class ForcedUpdateRouterProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        ScreenNavigator screenNavigator = this.component.screenNavigator();
        c_2.c(screenNavigator);
        return screenNavigator;
    }

    public ForcedUpdateRouterProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
