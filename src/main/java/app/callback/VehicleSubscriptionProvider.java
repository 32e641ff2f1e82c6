/*
 * Returns the EnvironmentSource held by an AppComponent from cg.a_2's get method, passing it to
 * c_2.c first.
 */
package app.callback;

import app.di2.AppComponent;
import app.main2.EnvironmentSource;

/**
 * Provides the {@link EnvironmentSource}.
 */
public final class VehicleSubscriptionProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleSubscriptionProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * @return the {@link EnvironmentSource}.
     */
    @Override
    public final Object get() {
        // Fetched from the component each time get runs.
        EnvironmentSource source = component.environmentSource();
        com.google.gson.internal.c_2.c(source);
        return source;
    }
}
