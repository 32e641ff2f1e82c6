/*
 * Passes along the component's ResourceProvider: each get() calls resourceProvider(), runs c_2.c
 * on the result and returns it, keeping only the component.
 */
package peltevo.settings.consumers;

import app.di2.AppComponent;

import app.resources.ResourceProvider;

import cg.a_2;

import com.google.gson.internal.c_2;

public final class ResourcesProvider implements a_2 {
    public final AppComponent component;

    public ResourcesProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ResourceProvider resourceProvider = component.resourceProvider();
        c_2.c(resourceProvider);
        return resourceProvider;
    }
}
