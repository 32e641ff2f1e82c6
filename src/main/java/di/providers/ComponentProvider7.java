/*
 * Supplies the screen navigator from the AppComponent on demand; every get call fetches it from
 * the component anew, hands it to c_2.c, then returns it.
 */
package di.providers;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;
import inject.Provider;

public final class ComponentProvider7 implements cg.a_2 {
    public final AppComponent component;

    public ComponentProvider7(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ScreenNavigator screenNavigator = this.component.screenNavigator();
        com.google.gson.internal.c_2.c(screenNavigator);
        return screenNavigator;
    }
}
