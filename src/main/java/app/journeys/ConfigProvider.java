/*
 * Supplies the component's ResourceProvider: every get() call asks the AppComponent for
 * resourceProvider(), passes the value to c_2.c, and returns it.
 */
package app.journeys;

import app.di2.AppComponent;
import app.resources.ResourceProvider;
import com.google.gson.internal.c_2;
import provider.Provider;

public final class ConfigProvider implements cg.a_2 {
    /**
     * The component that every lookup goes through; set once.
     */
    public final AppComponent component;

    public ConfigProvider(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        ResourceProvider resourceProvider = this.component.resourceProvider();
        c_2.c(resourceProvider);
        return resourceProvider;
    }
}
