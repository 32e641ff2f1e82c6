package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.pinRepository() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class UnitsProvider implements cg.a_2 {
    public final AppComponent component;

    public UnitsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.biometrics3.PinRepository value = component.pinRepository();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
