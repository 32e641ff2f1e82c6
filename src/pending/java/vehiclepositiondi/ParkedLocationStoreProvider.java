package vehiclepositiondi;

import app.di2.AppComponent;

/**
 * Fetches resourceProvider() from the app component on every get(). The value passes through c_2.c
 * before being returned.
 */
public final class ParkedLocationStoreProvider implements cg.a_2 {
    public final AppComponent component;

    public ParkedLocationStoreProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        app.resources.ResourceProvider value = this.component.resourceProvider();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
