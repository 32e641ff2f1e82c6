package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.resourceProvider() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class ConfigurationProvider implements cg.a_2 {
    public final AppComponent component;

    public ConfigurationProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.resources.ResourceProvider value = component.resourceProvider();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
