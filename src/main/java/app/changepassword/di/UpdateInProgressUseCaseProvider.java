/*
 * Provides UpdateInProgressUseCase by calling updateInProgressUseCase() on the AppComponent given
 * at construction for every get(). The result is passed to c_2.c before it is returned.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import inappupdate.UpdateInProgressUseCase;
import injection.DependencyProvider;

public final class UpdateInProgressUseCaseProvider implements DependencyProvider {
    public final AppComponent component;

    public UpdateInProgressUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        UpdateInProgressUseCase updateInProgressUseCase = this.component.updateInProgressUseCase();
        com.google.gson.internal.c_2.c(updateInProgressUseCase);
        return updateInProgressUseCase;
    }
}
