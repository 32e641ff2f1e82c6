/*
 * Supplies the UpdateInProgressUseCase held by the AppComponent passed to the constructor, and
 * asks the component again on every get() call.
 */
package app.di.providers2;

import app.di2.AppComponent;
import inappupdate.UpdateInProgressUseCase;
import provision.Provider;

public final class UpdateInProgressUseCaseProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public UpdateInProgressUseCaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The use case goes through c_2.c before being returned.
        UpdateInProgressUseCase updateInProgressUseCase = appComponent.updateInProgressUseCase();
        com.google.gson.internal.c_2.c(updateInProgressUseCase);
        return updateInProgressUseCase;
    }
}
