/*
 * Returns the AppComponent's ResourceProvider from get, fetching it from the component on each
 * call and handing it to c_2.c before returning it.
 */
package app.providers2;

import app.di2.AppComponent;

import app.resources.ResourceProvider;

public final class StorageProvider implements cg.a_2 {
    public final AppComponent component;

    public StorageProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ResourceProvider resourceProvider = this.component.getResourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        return resourceProvider;
    }
}
