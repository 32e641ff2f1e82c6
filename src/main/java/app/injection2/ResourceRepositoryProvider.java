/*
 * Supplies the AppComponent's resource provider. Its get method reads resourceProvider() from the
 * component passed to the constructor, hands the value to c_2.c and returns it.
 */
package app.injection2;

import app.di2.AppComponent;
import app.resources.ResourceProvider;
import providers.Provider;

public final class ResourceRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public ResourceRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ResourceProvider resourceProvider = component.resourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        return resourceProvider;
    }
}
