package peltevo.settings.consumers;

import app.di2.AppComponent;

import cg.a_2;

import com.google.gson.internal.c_2;

import jalvano.PelteVoRepository;

/**
 * Asks the component for the PelteVoRepository on every get() rather than keeping the
 * returned instance.
 */
public final class PelteVoRepositoryProvider implements a_2 {
    public final AppComponent component;

    public PelteVoRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PelteVoRepository pelteVoRepository = component.pelteVoRepository();
        c_2.c(pelteVoRepository);
        return pelteVoRepository;
    }
}
