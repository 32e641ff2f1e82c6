/*
 * Supplies the SensorGate that comes from the AppComponent given to the constructor.
 */
package app.cards;

import app.di2.AppComponent;
import app.ui.SensorGate;
import injection.Provider;

public final class PreferencesProvider implements cg.a_2 {

    public final AppComponent appComponent;

    /**
     * Queries the component on each call, with no caching in this class.
     */
    @Override
    public final Object get() {
        SensorGate sensorGate = this.appComponent.sensorGate();
        com.google.gson.internal.c_2.c(sensorGate);
        return sensorGate;
    }

    public PreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
