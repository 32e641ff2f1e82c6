/*
 * Supplies the component's UpdateInProgressUseCase: get() calls updateInProgressUseCase() on the
 * AppComponent, passes the result to c_2.c, and returns it.
 */
package app.journeys;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import inappupdate.UpdateInProgressUseCase;
import provider.Provider;

public final class TelemetryProvider implements cg.a_2 {
    /**
     * Captured at construction and read on every call.
     */
    public final AppComponent component;

    public TelemetryProvider(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        UpdateInProgressUseCase updateInProgressUseCase = this.component.updateInProgressUseCase();
        c_2.c(updateInProgressUseCase);
        return updateInProgressUseCase;
    }
}
