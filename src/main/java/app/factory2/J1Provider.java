/*
 * Supplies the MapProviderStore from the application component. Each get() fetches it anew, passes
 * it to c_2.c and returns the same reference.
 */
package app.factory2;

import app.di2.AppComponent;
import app.mapprovider.MapProviderStore;
import cg.a_2;

public final class J1Provider implements a_2 {
    public final AppComponent component;

    public J1Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        MapProviderStore mapProviderStore = this.component.mapProviderStore();
        com.google.gson.internal.c_2.c(mapProviderStore);
        return mapProviderStore;
    }
}
