package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.journeyStore() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class LocationRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public LocationRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        com.prireto.jaguar.feature.main.journeys.JourneyStore value = component.journeyStore();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
