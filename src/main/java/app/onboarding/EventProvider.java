/*
 * Provider whose get() fetches the UpdateInProgressUseCase from the AppComponent on each call,
 * passes it to c_2.c, then returns it as an Object.
 */
package app.onboarding;

import app.di2.AppComponent;
import inappupdate.UpdateInProgressUseCase;

public final class EventProvider implements cg.a_2 {
    public final AppComponent component;

    public EventProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        UpdateInProgressUseCase updateInProgressUseCase = this.component.updateInProgressUseCase();
        com.google.gson.internal.c_2.c(updateInProgressUseCase);
        return updateInProgressUseCase;
    }
}
