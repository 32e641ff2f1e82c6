/*
 * Supplies the ResourceProvider that comes from the AppComponent passed to the constructor.
 */
package app.cards;

import app.di2.AppComponent;
import app.resources.ResourceProvider;
import injection.Provider;

public final class ResourceProviderFactory implements cg.a_2 {

    public final AppComponent appComponent;

    /**
     * Nothing is stored besides the component; every call fetches the resource provider from it
     * anew.
     */
    @Override
    public final Object get() {
        ResourceProvider resourceProvider = this.appComponent.resourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        return resourceProvider;
    }

    public ResourceProviderFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
