/*
 * get() yields the ScreenNavigator of the AppComponent passed to the constructor. It asks the
 * component afresh on every call and passes the navigator through c_2.c before returning it.
 */
package app.provider2;

import app.di2.AppComponent;
import app.navigation.intents.ScreenNavigator;

import cg.a_2;

import com.google.gson.internal.c_2;

public final class VehicleStatusProvider implements a_2 {
    public final AppComponent component;

    public VehicleStatusProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.component;
        ScreenNavigator screenNavigator = appComponent.screenNavigator();
        c_2.c(screenNavigator);
        return screenNavigator;
    }
}
