package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.remoteServiceController() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class PushTokenProvider implements cg.a_2 {
    public final AppComponent component;

    public PushTokenProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.remote2.RemoteServiceController value = component.remoteServiceController();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
