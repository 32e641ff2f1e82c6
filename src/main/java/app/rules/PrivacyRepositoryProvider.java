/*
 * Injection Provider that hands out the ResourceProvider held by the AppComponent, the same type
 * RulesConfigHolder stores.
 */
package app.rules;

import app.di2.AppComponent;
import app.resources.ResourceProvider;

public final class PrivacyRepositoryProvider implements injection.Provider {
    public final AppComponent component;

    public PrivacyRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Every call asks the component, and nothing is held beyond that reference.
        ResourceProvider resourceProvider = this.component.resourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        return resourceProvider;
    }
}
