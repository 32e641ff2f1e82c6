/*
 * Supplies the component's MapProviderStore on demand: get() reads mapProviderStore() from the
 * AppComponent each time, passes it to c_2.c, then returns it.
 */
package app.journeys;

import app.di2.AppComponent;
import app.mapprovider.MapProviderStore;
import com.google.gson.internal.c_2;
import provider.Provider;

public final class AuthRepositoryProvider implements cg.a_2 {
    /**
     * Fixed at construction and shared by every get() call.
     */
    public final AppComponent component;

    public AuthRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        MapProviderStore mapProviderStore = this.component.mapProviderStore();
        c_2.c(mapProviderStore);
        return mapProviderStore;
    }
}
