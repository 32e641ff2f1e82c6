/*
 * Supplies the update-in-progress use case from the AppComponent. Each get call reads
 * updateInProgressUseCase() from the component given at construction, passes it to c_2.c and
 * returns it.
 */
package app.injection2;

import app.di2.AppComponent;
import inappupdate.UpdateInProgressUseCase;
import providers.Provider;

public final class LocaleProvider implements cg.a_2 {
    public final AppComponent component;

    public LocaleProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        UpdateInProgressUseCase updateInProgressUseCase = component.updateInProgressUseCase();
        com.google.gson.internal.c_2.c(updateInProgressUseCase);
        return updateInProgressUseCase;
    }
}
