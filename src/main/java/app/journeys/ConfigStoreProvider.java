/*
 * Gives out the AppComponent's ResourceProvider, from the same component method ConfigProvider
 * uses; get() fetches it, hands it to c_2.c, and returns it.
 */
package app.journeys;

import app.di2.AppComponent;
import app.resources.ResourceProvider;
import com.google.gson.internal.c_2;
import provider.Provider;

public final class ConfigStoreProvider implements cg.a_2 {
    /**
     * Assigned in the constructor and never changed.
     */
    public final AppComponent component;

    public ConfigStoreProvider(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        ResourceProvider resourceProvider = this.component.resourceProvider();
        c_2.c(resourceProvider);
        return resourceProvider;
    }
}
