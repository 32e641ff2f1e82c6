/*
 * Supplies the ResourceProvider from the AppComponent given at construction; each get call asks
 * the component, passes the result to c_2.c and returns it as Object.
 */
package app.cac2;

import app.di2.AppComponent;
import app.resources.ResourceProvider;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class ResourceProviderProvider implements a_2 {
    public final AppComponent component;

    public ResourceProviderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ResourceProvider resourceProvider = component.resourceProvider();
        c_2.c(resourceProvider);
        return resourceProvider;
    }
}
