/*
 * Supplies the AppComponent's ResourceProvider and asks the component again whenever get() is
 * called.
 */
package app.di.providers2;

import app.di2.AppComponent;
import provision.Provider;
import app.resources.ResourceProvider;

public final class ResourceProviderProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public ResourceProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The result goes through c_2.c, and then the same reference is returned.
        ResourceProvider resourceProvider = appComponent.resourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        return resourceProvider;
    }
}
