/*
 * Supplies, on each get(), the SensorGate that AppComponent.getUserLocationStream() returns,
 * passing it to c_2.c before returning it; nothing is held between calls.
 */
package app.di6;

import app.di2.AppComponent;
import app.ui.SensorGate;
import inject.Provider;

public final class CacheProvider implements cg.a_2 {
    public final AppComponent component;

    public CacheProvider(AppComponent component) {
        this.component = component;
    }

    @Override 
    public final Object get() {
        SensorGate invoke = this.component.getUserLocationStream();
        com.google.gson.internal.c_2.c(invoke);
        return invoke;
    }
}
