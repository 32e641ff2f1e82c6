/*
 * Hands out the UpdateInProgressUseCase from the given AppComponent. Each get call fetches it from
 * the component again, passes it to c_2.c and returns that same use case.
 */
package app.journeys;

import cg.a_2;

import com.google.gson.internal.c_2;

import app.di2.AppComponent;

import inappupdate.UpdateInProgressUseCase;

public final class UpdateInProgressProvider implements a_2 {
    public final AppComponent component;

    public UpdateInProgressProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        UpdateInProgressUseCase updateInProgressUseCase = this.component.updateInProgressUseCase();
        c_2.c(updateInProgressUseCase);
        return updateInProgressUseCase;
    }
}
