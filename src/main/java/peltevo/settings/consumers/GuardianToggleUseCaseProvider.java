package peltevo.settings.consumers;

import app.di2.AppComponent;

import app.jalvano.PelteVoFeatureUseCase;

import cg.a_2;

import com.google.gson.internal.c_2;

/**
 * Asks the component for the PelteVoFeatureUseCase on every get(); the result is never held
 * by this provider.
 */
public final class GuardianToggleUseCaseProvider implements a_2 {
    public final AppComponent component;

    public GuardianToggleUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PelteVoFeatureUseCase pelteVoFeatureUseCase = component.pelteVoFeatureUseCase();
        c_2.c(pelteVoFeatureUseCase);
        return pelteVoFeatureUseCase;
    }
}
