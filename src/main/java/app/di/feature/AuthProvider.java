/*
 * Returns, on each get, the MapProviderStore that the AppComponent supplies, after handing it to
 * c_2.c; only the component is stored, so every call asks it again.
 */
package app.di.feature;

import app.di2.AppComponent;
import app.mapprovider.MapProviderStore;

import cg.Provider;

import com.google.gson.internal.c_2;

public final class AuthProvider implements cg.a_2 {
    public final AppComponent component;

    public AuthProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        MapProviderStore mapProviderStore = this.component.mapProviderStore();
        c_2.c(mapProviderStore);
        return mapProviderStore;
    }
}
