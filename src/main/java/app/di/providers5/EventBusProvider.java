/*
 * Returns the AppComponent's UpdateInProgressUseCase from get(), looking it up on the component on
 * every call and passing the value through c_2.c before returning it.
 */
package app.di.providers5;

import app.di2.AppComponent;
import inappupdate.UpdateInProgressUseCase;

public final class EventBusProvider implements cg.a_2 {
    public final AppComponent component;

    public EventBusProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        UpdateInProgressUseCase updateInProgressUseCase = this.component.updateInProgressUseCase();
        com.google.gson.internal.c_2.c(updateInProgressUseCase);
        return updateInProgressUseCase;
    }
}
