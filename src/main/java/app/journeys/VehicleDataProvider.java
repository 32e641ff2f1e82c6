/*
 * Provides the component's ScreenNavigator: get() calls screenNavigator() on the AppComponent,
 * passes the value to c_2.c, and returns it.
 */
package app.journeys;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;
import com.google.gson.internal.c_2;
import provider.Provider;

public final class VehicleDataProvider implements cg.a_2 {
    /**
     * Assigned once by the constructor.
     */
    public final AppComponent component;

    public VehicleDataProvider(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        ScreenNavigator screenNavigator = this.component.screenNavigator();
        c_2.c(screenNavigator);
        return screenNavigator;
    }
}
