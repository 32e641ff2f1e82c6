/*
 * Supplies an ActiveFohStatusUseCase: get() asks the AppComponent for it each time, passes the
 * value to c_2.c, and returns that same reference as an Object.
 */
package app.sellerel;

import app.di2.AppComponent;
import app.foh.climate.ActiveFohStatusUseCase;
import provider.Provider;

public final class FeatureFlagProvider implements cg.a_2 {
    public final AppComponent component;

    public FeatureFlagProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ActiveFohStatusUseCase activeFohStatusUseCase = this.component.activeFohStatusUseCase();
        com.google.gson.internal.c_2.c(activeFohStatusUseCase);
        return activeFohStatusUseCase;
    }
}
