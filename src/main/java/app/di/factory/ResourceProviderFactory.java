/*
 * Returns the ResourceProvider held by the AppComponent from get(), passing it to
 * com.google.gson.internal.c_2.c before handing it back unchanged.
 */
package app.di.factory;

import app.di2.AppComponent;

import app.resources.ResourceProvider;

public final class ResourceProviderFactory implements cg.a_2 {
    public final AppComponent component;

    public ResourceProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        ResourceProvider resourceProvider = this.component.resourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        return resourceProvider;
    }
}
