package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.vehiclePositionRepository() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class LocaleProvider implements cg.a_2 {
    public final AppComponent component;

    public LocaleProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.di.features.VehiclePositionRepository value = component.vehiclePositionRepository();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
