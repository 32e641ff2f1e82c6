package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.remoteCommandCoordinator() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class DeviceInfoProvider implements cg.a_2 {
    public final AppComponent component;

    public DeviceInfoProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        com.prireto.jaguar.api.remote.RemoteCommandCoordinator value = component.remoteCommandCoordinator();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
