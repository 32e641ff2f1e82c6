/*
 * Returns the component's TargetTemperatureStore, fetched on each get() call and not held by this
 * provider.
 */
package app.factory2;

import app.di2.AppComponent;
import app.remote2.TargetTemperatureStore;
import provision.Provider;

public final class SessionFactory implements cg.a_2 {
    public final AppComponent component;

    public SessionFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Despite the class name, the object handed out is a TargetTemperatureStore.
        TargetTemperatureStore targetTemperatureStore = this.component.getTargetTemperatureStore();
        com.google.gson.internal.c_2.c(targetTemperatureStore);
        return targetTemperatureStore;
    }
}
