package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.vehicleSubscriptionManager() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class JourneyRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public JourneyRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.mapping.VehicleSubscriptionManager value = component.vehicleSubscriptionManager();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
