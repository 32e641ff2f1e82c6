package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.privacyConsentUseCase() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class NetworkMonitorProvider implements cg.a_2 {
    public final AppComponent component;

    public NetworkMonitorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.main2.PrivacyConsentUseCase value = component.privacyConsentUseCase();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
