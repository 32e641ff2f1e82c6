package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.sensorGate() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class ActivityProvider implements cg.a_2 {
    public final AppComponent component;

    public ActivityProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.ui.SensorGate value = component.sensorGate();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
