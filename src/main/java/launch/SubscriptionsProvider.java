package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.vehicleHealthPresenter() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class SubscriptionsProvider implements cg.a_2 {
    public final AppComponent component;

    public SubscriptionsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.remote2.VehicleHealthPresenter value = component.vehicleHealthPresenter();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
