/*
 * Returns the UpdateInProgressUseCase that the AppComponent gives on each get() call, after
 * handing it to com.google.gson.internal.c_2.c; this class holds only the component.
 */
package app.feature;

import app.di2.AppComponent;
import inappupdate.UpdateInProgressUseCase;

public final class UpdateInProgressUseCaseProvider implements cg.a_2 {

    public final AppComponent component;

    public UpdateInProgressUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        UpdateInProgressUseCase updateInProgressUseCase = component.updateInProgressUseCase();
        com.google.gson.internal.c_2.c(updateInProgressUseCase);
        return updateInProgressUseCase;
    }
}
