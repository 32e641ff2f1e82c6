package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.provisioningRemoteService() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class CapabilitiesProvider implements cg.a_2 {
    public final AppComponent component;

    public CapabilitiesProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.remote2.ProvisioningRemoteService value = component.provisioningRemoteService();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
