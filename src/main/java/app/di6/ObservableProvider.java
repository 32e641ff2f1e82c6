/*
 * Supplies, on each get(), the io.reactivex.n_2 that AppComponent.getFeatureFlagUseCase() returns,
 * passing it to c_2.c before returning it; nothing is held between calls.
 */
package app.di6;

import app.di2.AppComponent;
import inject.Provider;

public final class ObservableProvider implements cg.a_2 {
    public final AppComponent component;

    public ObservableProvider(AppComponent component) {
        this.component = component;
    }

    @Override 
    public final Object get() {
        io.reactivex.n_2 invoke = this.component.getFeatureFlagUseCase();
        com.google.gson.internal.c_2.c(invoke);
        return invoke;
    }
}
