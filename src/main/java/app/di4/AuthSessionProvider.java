/*
 * Exposes AppComponent's SelectedClimateManager through cg.a_2; every get() fetches it from the
 * component again, passes it to c_2.c and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import app.inject.Provider;
import app.remote2.SelectedClimateManager;

public final class AuthSessionProvider implements cg.a_2 {
    public final AppComponent component;

    public AuthSessionProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SelectedClimateManager authStore = component.selectedClimateManager();
        com.google.gson.internal.c_2.c(authStore);
        return authStore;
    }
}
