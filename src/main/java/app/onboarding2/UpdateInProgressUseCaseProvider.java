/*
 * Makes the AppComponent's UpdateInProgressUseCase reachable through get, handing it to c_2.c
 * before returning it as an untyped Object.
 */
package app.onboarding2;

import app.di2.AppComponent;
import inappupdate.UpdateInProgressUseCase;
import injection.Provider;

public final class UpdateInProgressUseCaseProvider implements cg.a_2 {
    public final AppComponent component;

    public UpdateInProgressUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // No caching: each get call reaches back into the component supplied at construction.
        UpdateInProgressUseCase updateInProgressUseCase = this.component.updateInProgressUseCase();
        com.google.gson.internal.c_2.c(updateInProgressUseCase);
        return updateInProgressUseCase;
    }
}
