/*
 * Injection Provider that returns the AppComponent's UpdateInProgressUseCase whenever get is
 * called.
 */
package app.rules;

import app.di2.AppComponent;
import inappupdate.UpdateInProgressUseCase;

public final class ProfileProvider implements injection.Provider {
    public final AppComponent component;

    public ProfileProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // The use case is fetched anew per call, so lifetime is left to the component.
        UpdateInProgressUseCase useCase = this.component.updateInProgressUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
