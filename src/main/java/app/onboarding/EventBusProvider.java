/*
 * Provider whose get() fetches the TriggerUpdateCheckUseCase from the AppComponent on each call,
 * passes it to c_2.c, then returns it as an Object.
 */
package app.onboarding;

import app.di2.AppComponent;
import inappupdate.TriggerUpdateCheckUseCase;

public final class EventBusProvider implements cg.a_2 {
    public final AppComponent component;

    public EventBusProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        TriggerUpdateCheckUseCase triggerUpdateCheckUseCase = this.component.triggerUpdateCheckUseCase();
        com.google.gson.internal.c_2.c(triggerUpdateCheckUseCase);
        return triggerUpdateCheckUseCase;
    }
}
