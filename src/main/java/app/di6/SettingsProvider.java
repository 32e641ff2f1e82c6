/*
 * Supplies, on each get(), the UpdateInProgressUseCase that
 * AppComponent.getVentilationStatusUseCaseObserver() returns, passing it to c_2.c first and
 * returning it as a plain Object; nothing is kept.
 */
package app.di6;

import app.di2.AppComponent;
import inappupdate.UpdateInProgressUseCase;
import inject.Provider;

public final class SettingsProvider implements cg.a_2 {
    public final AppComponent component;

    public SettingsProvider(AppComponent component) {
        this.component = component;
    }

    @Override 
    public final Object get() {
        UpdateInProgressUseCase invoke = this.component.getVentilationStatusUseCaseObserver();
        com.google.gson.internal.c_2.c(invoke);
        return invoke;
    }
}
