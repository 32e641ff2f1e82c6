/*
 * Returns the component's UpdateInProgressUseCase from get(), asking the component on each call
 * and passing the value through c_2.c before returning it as an Object for casting.
 */
package app.feedback2;

import app.di2.AppComponent;
import inappupdate.UpdateInProgressUseCase;

public final class ConnectivityProvider implements cg.a_2 {
    public final AppComponent component;

    public ConnectivityProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        UpdateInProgressUseCase updateInProgressUseCase = this.component.updateInProgressUseCase();
        com.google.gson.internal.c_2.c(updateInProgressUseCase);
        return updateInProgressUseCase;
    }
}
