package app.feedback2;

import app.di2.AppComponent;
import app.resources.ResourceProvider;

/**
 * Supplies the component's ResourceProvider as a plain Object; receivers cast it back.
 */
public final class NavigationProvider implements cg.a_2 {

    public final AppComponent component;

    public NavigationProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ResourceProvider appResources = this.component.resourceProvider();
        com.google.gson.internal.c_2.c(appResources);
        return appResources;
    }
}
