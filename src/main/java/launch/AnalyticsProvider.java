package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.sensorGate() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class AnalyticsProvider implements cg.a_2 {
    public final AppComponent component;

    public AnalyticsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.ui.SensorGate value = component.sensorGate();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
