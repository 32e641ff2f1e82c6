package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.pelteVoInformationStore() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class SubscriptionsProvider implements cg.a_2 {
    public final AppComponent component;

    public SubscriptionsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        peltevo.onboarding.PelteVoInformationStore value = component.pelteVoInformationStore();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
