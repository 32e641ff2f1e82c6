package vehiclepositiondi;

import app.di2.AppComponent;

/**
 * Fetches lifecycleTracker() from the app component on every get(). The value passes through c_2.c
 * before being returned.
 */
public final class PositionMapperProvider implements cg.a_2 {
    public final AppComponent component;

    public PositionMapperProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        app.ui.LifecycleTracker value = this.component.lifecycleTracker();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
