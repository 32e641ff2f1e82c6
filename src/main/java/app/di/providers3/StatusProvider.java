/*
 * Each get() call asks the AppComponent supplied to the constructor for its
 * UpdateInProgressUseCase, passes it to c_2.c, and returns it as an Object.
 */
package app.di.providers3;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import inappupdate.UpdateInProgressUseCase;

public final class StatusProvider implements cg.a_2 {

    public final AppComponent component;

    public StatusProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        UpdateInProgressUseCase updateInProgressUseCase = component.updateInProgressUseCase();
        c_2.c(updateInProgressUseCase);
        return updateInProgressUseCase;
    }
}
