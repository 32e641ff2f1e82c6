package app.factory2;

import app.di2.AppComponent;
import app.jalvano.PelteVoFeatureUseCase;
import cg.a_2;

/**
 * Supplies the component's PelteVoFeatureUseCase. Nothing is held here, so each get() depends
 * on what the component returns.
 */
public final class YServiceProvider implements a_2 {
    public final AppComponent component;

    public YServiceProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PelteVoFeatureUseCase pelteVoFeatureUseCase = this.component.pelteVoFeatureUseCase();
        com.google.gson.internal.c_2.c(pelteVoFeatureUseCase);
        return pelteVoFeatureUseCase;
    }
}
