/*
 * Provider whose get() fetches the CompleteUpdateUseCase from the AppComponent on each call,
 * passes it to c_2.c, then returns it as an Object.
 */
package app.onboarding;

import app.di2.AppComponent;
import inappupdate.CompleteUpdateUseCase;

public final class TrackerProvider implements cg.a_2 {
    public final AppComponent component;

    public TrackerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        CompleteUpdateUseCase completeUpdateUseCase = this.component.completeUpdateUseCase();
        com.google.gson.internal.c_2.c(completeUpdateUseCase);
        return completeUpdateUseCase;
    }
}
