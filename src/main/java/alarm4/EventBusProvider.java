/*
 * Returns the app component's ScreenNavigator on each get(), after passing it through c_2.c;
 * nothing is cached here, so the component decides whether instances are shared.
 */
package alarm4;

import app.di2.AppComponent;

import app.navigation.intents.ScreenNavigator;

public final class EventBusProvider implements cg.a_2 {
    public final AppComponent component;

    public EventBusProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ScreenNavigator screenNavigator = this.component.screenNavigator();
        com.google.gson.internal.c_2.c(screenNavigator);
        return screenNavigator;
    }
}
