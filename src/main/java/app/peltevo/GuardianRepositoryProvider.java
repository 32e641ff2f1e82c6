package app.peltevo;

import javax.inject.Provider;

import app.di2.AppComponent;
import jalvano.PelteVoRepository;

/**
 * Raw Provider: each get() asks the component for its PelteVoRepository, so callers cast the
 * Object result.
 */
public final class GuardianRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public GuardianRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        PelteVoRepository pelteVoRepository = appComponent.pelteVoRepository();
        com.google.gson.internal.c_2.c(pelteVoRepository);
        return pelteVoRepository;
    }
}
