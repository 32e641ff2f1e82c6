/*
 * Supplies the UpdateInProgressUseCase from the AppComponent given at construction; each get call
 * asks the component for it, passes it to c_2.c and returns it as Object.
 */
package app.cac2;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import inappupdate.UpdateInProgressUseCase;

public final class UpdateInProgressUseCaseProvider implements a_2 {
    public final AppComponent component;

    public UpdateInProgressUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        UpdateInProgressUseCase useCase = component.updateInProgressUseCase();
        c_2.c(useCase);
        return useCase;
    }
}
