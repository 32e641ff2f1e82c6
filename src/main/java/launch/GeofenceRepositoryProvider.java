package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.referenceIdStore() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class GeofenceRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public GeofenceRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.feedback.ReferenceIdStore value = component.referenceIdStore();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
