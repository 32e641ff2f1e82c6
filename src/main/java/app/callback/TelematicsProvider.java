/*
 * Supplies the AppUpdateStateUseCase from an AppComponent via cg.a_2's get, passing it to c_2.c
 * before returning it as an Object.
 */
package app.callback;

import app.di2.AppComponent;
import inappupdate.AppUpdateStateUseCase;

/**
 * Provides the {@link AppUpdateStateUseCase}.
 */
public final class TelematicsProvider implements cg.a_2 {
    public final AppComponent component;

    public TelematicsProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * @return the {@link AppUpdateStateUseCase}.
     */
    @Override
    public final Object get() {
        // Looked up from the component on every call; nothing is kept here.
        AppUpdateStateUseCase useCase = component.appUpdateStateUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
