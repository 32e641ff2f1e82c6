/*
 * Supplies the AppComponent's UpdateInProgressUseCase through get: nothing is cached, so each call
 * fetches it from the component, passes it to c_2.c, and returns it.
 */
package app.providers2;

import app.di2.AppComponent;

import inappupdate.UpdateInProgressUseCase;

public final class UpdateInProgressUseCaseProvider implements cg.a_2 {
    public final AppComponent component;

    public UpdateInProgressUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        UpdateInProgressUseCase updateInProgressUseCase = this.component.getUpdateInProgressUseCase();
        com.google.gson.internal.c_2.c(updateInProgressUseCase);
        return updateInProgressUseCase;
    }
}
