/*
 * Adapts the AppComponent into a cg.a_2 whose get returns the component's ResourceProvider, looked
 * up again on each call.
 */
package app.injection;

import app.di2.AppComponent;

import app.resources.ResourceProvider;

import di.Provider;

public final class AuthProvider implements cg.a_2 {
    public final AppComponent component;
    public AuthProvider(AppComponent component) {
        this.component = component;
    }

    @Override // di.Provider
    public final Object get() {
        ResourceProvider resourceProvider = component.resourceProvider();
        // The object returned is resourceProvider itself, whatever c_2.c does with it.
        com.google.gson.internal.c_2.c(resourceProvider);
        return resourceProvider;
    }
}
