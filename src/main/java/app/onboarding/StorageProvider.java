/*
 * Provider whose get() fetches the ResourceProvider from the AppComponent on each call, passes it
 * to c_2.c and returns it as an Object.
 */
package app.onboarding;

import app.di2.AppComponent;
import app.resources.ResourceProvider;

public final class StorageProvider implements cg.a_2 {
    public final AppComponent component;

    public StorageProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ResourceProvider resourceProvider = this.component.resourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        return resourceProvider;
    }
}
