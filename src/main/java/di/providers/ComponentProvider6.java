/*
 * Supplies the resource provider from the AppComponent on demand; every get call fetches it from
 * the component anew, hands it to c_2.c, then returns it.
 */
package di.providers;

import app.di2.AppComponent;
import app.resources.ResourceProvider;
import inject.Provider;

public final class ComponentProvider6 implements cg.a_2 {
    public final AppComponent component;

    public ComponentProvider6(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ResourceProvider resourceProvider = this.component.resourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        return resourceProvider;
    }
}
