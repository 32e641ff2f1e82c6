/*
 * Hands out the app component's SensorGate on each get(), fetched fresh from the component and
 * passed through c_2.c before it is returned as an Object.
 */
package app.feedback2;

import app.di2.AppComponent;
import app.ui.SensorGate;

public final class ProfileProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public ProfileProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        SensorGate sensorGate = this.appComponent.sensorGate();
        com.google.gson.internal.c_2.c(sensorGate);
        return sensorGate;
    }
}
