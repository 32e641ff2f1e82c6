package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.rnrStatusStore() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class VehicleImagesProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleImagesProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        storage.RnrStatusStore value = component.rnrStatusStore();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
