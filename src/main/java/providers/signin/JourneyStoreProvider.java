package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.vehicleIdCache() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class JourneyStoreProvider implements cg.a_2 {
    public final AppComponent component;

    public JourneyStoreProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.main2.VehicleIdCache value = component.vehicleIdCache();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
