/*
 * Returns the AppComponent's ResourceProvider from get(), calling resourceProvider() each time and
 * passing the value to com.google.gson.internal.c_2.c first.
 */
package app.feature;

import app.di2.AppComponent;
import app.resources.ResourceProvider;

public final class ResourceManagerProvider implements cg.a_2 {

    public final AppComponent component;

    public ResourceManagerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ResourceProvider resourceProvider = component.resourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        return resourceProvider;
    }
}
