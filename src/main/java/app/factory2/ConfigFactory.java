package app.factory2;

import app.di2.AppComponent;
import peltevo.onboarding.PelteVoInformationStore;
import provision.Provider;

/**
 * Returns the component's PelteVoInformationStore; each get() asks the component again rather
 * than keeping a copy in this provider.
 */
public final class ConfigFactory implements cg.a_2 {
    public final AppComponent component;

    public ConfigFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PelteVoInformationStore pelteVoInformationStore = this.component.getPelteVoInformationStore();
        com.google.gson.internal.c_2.c(pelteVoInformationStore);
        return pelteVoInformationStore;
    }
}
