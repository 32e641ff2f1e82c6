/*
 * Supplies the app component's ScreenNavigator through get(), asking the component each time and
 * passing the result to c_2.c before returning it as an Object.
 */
package app.feedback2;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;

public final class ResourceProvider implements cg.a_2 {

    public final AppComponent appComponent;

    public ResourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        ScreenNavigator screenNavigator = this.appComponent.screenNavigator();
        com.google.gson.internal.c_2.c(screenNavigator);
        return screenNavigator;
    }
}
