/*
 * Exposes the AppComponent's ResourceProvider through get, passing it to c_2.c before returning it
 * as Object.
 */
package app.onboarding2;

import app.di2.AppComponent;
import app.resources.ResourceProvider;
import injection.Provider;

public final class ResourceProviderComponent implements cg.a_2 {
    public final AppComponent component;

    public ResourceProviderComponent(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Looked up on each call; only the component reference is held.
        ResourceProvider resourceProvider = this.component.resourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        return resourceProvider;
    }
}
