/*
 * Supplies the component's UpdateInProgressUseCase: every get calls updateInProgressUseCase on the
 * AppComponent, passes the value to c_2.c, and returns it untyped.
 */
package providers;

import app.di2.AppComponent;
import inappupdate.UpdateInProgressUseCase;

public final class UpdateInProgressUseCaseProvider implements cg.a_2 {
    public final AppComponent factory;

    public UpdateInProgressUseCaseProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        UpdateInProgressUseCase updateInProgressUseCase = this.factory.updateInProgressUseCase();
        com.google.gson.internal.c_2.c(updateInProgressUseCase);
        return updateInProgressUseCase;
    }
}
