/*
 * Hands out the component's VehicleStreams as an Object on every get(); FeedbackDependencyFactory
 * casts its second provider to this type for every kind except 0 and 1.
 */
package app.feedback2;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;

public final class AnalyticsProvider implements cg.a_2 {
    public final AppComponent component;

    public AnalyticsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        VehicleStreams vehicleStreams = this.component.vehicleStreams();
        com.google.gson.internal.c_2.c(vehicleStreams);
        return vehicleStreams;
    }
}
