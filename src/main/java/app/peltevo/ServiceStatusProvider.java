package app.peltevo;

import javax.inject.Provider;

import app.di2.AppComponent;
import app.jalvano.PelteVoFeatureUseCase;

/**
 * Raw Provider: each get() fetches the PelteVoFeatureUseCase from the component; nothing is
 * cached here.
 */
public final class ServiceStatusProvider implements cg.a_2 {
    public final AppComponent component;

    public ServiceStatusProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        PelteVoFeatureUseCase useCase = appComponent.pelteVoFeatureUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
