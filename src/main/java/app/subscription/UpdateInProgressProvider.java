/*
 * Supplies the component's UpdateInProgressUseCase: every get call fetches it from app, passes it
 * to c_2.c, then returns it.
 */
package app.subscription;

import cg.Provider;
import com.google.gson.internal.c_2;
import app.di2.AppComponent;
import inappupdate.UpdateInProgressUseCase;

public final class UpdateInProgressProvider implements cg.a_2 {
    public final AppComponent app;

    @Override
    public final Object get() {
        // Requested from the component on each call; nothing is kept in this class between calls.
        UpdateInProgressUseCase updateInProgressUseCase = this.app.updateInProgressUseCase();
        c_2.c(updateInProgressUseCase);
        return updateInProgressUseCase;
    }

    public UpdateInProgressProvider(AppComponent appComponent) {
        this.app = appComponent;
    }
}
