/*
 * Supplies the update-in-progress use case from the AppComponent on demand; every get call fetches
 * it from the component anew, hands it to c_2.c, then returns it.
 */
package di.providers;

import app.di2.AppComponent;
import inappupdate.UpdateInProgressUseCase;
import inject.Provider;

public final class ComponentProvider10 implements cg.a_2 {
    public final AppComponent component;

    public ComponentProvider10(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        UpdateInProgressUseCase updateInProgressUseCase = this.component.updateInProgressUseCase();
        com.google.gson.internal.c_2.c(updateInProgressUseCase);
        return updateInProgressUseCase;
    }
}
