/*
 * Supplies, on each get(), the ResourceProvider that AppComponent.getAppExpiryReporter() returns,
 * passing it to c_2.c before returning it; nothing is held between calls.
 */
package app.di6;

import app.di2.AppComponent;
import app.resources.ResourceProvider;
import inject.Provider;

public final class AuthProvider implements cg.a_2 {
    public final AppComponent component;

    public AuthProvider(AppComponent component) {
        this.component = component;
    }

    @Override 
    public final Object get() {
        ResourceProvider invoke = this.component.getAppExpiryReporter();
        com.google.gson.internal.c_2.c(invoke);
        return invoke;
    }
}
