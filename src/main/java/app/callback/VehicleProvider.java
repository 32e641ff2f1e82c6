/*
 * Returns the FeatureToggleObserver held by an AppComponent through cg.a_2's get, after passing it
 * to c_2.c.
 */
package app.callback;

import app.di2.AppComponent;
import app.vehicle.FeatureToggleObserver;

/**
 * Provides the {@link app.vehicle.FeatureToggleObserver}.
 */
public final class VehicleProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * @return the {@link app.vehicle.FeatureToggleObserver}.
     */
    @Override
    public final Object get() {
        // Every get call asks the component anew, so reuse of the observer is up to AppComponent.
        FeatureToggleObserver observer = component.featureToggleObserver();
        com.google.gson.internal.c_2.c(observer);
        return observer;
    }
}
