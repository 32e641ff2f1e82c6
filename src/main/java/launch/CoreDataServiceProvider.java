package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.locationRepository() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class CoreDataServiceProvider implements cg.a_2 {
    public final AppComponent component;

    public CoreDataServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.location.LocationRepository value = component.locationRepository();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
