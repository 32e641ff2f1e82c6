package app.factory2;

import app.di2.AppComponent;
import cg.a_2;
import jalvano.PelteVoRepository;

/**
 * Supplies PelteVoRepository from the component. Nothing is cached here, so sharing is up to
 * the component.
 */
public final class YProvider implements a_2 {
    public final AppComponent component;

    public YProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PelteVoRepository pelteVoRepository = this.component.pelteVoRepository();
        com.google.gson.internal.c_2.c(pelteVoRepository);
        return pelteVoRepository;
    }
}
