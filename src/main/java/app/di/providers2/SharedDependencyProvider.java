/*
 * Supplies the SharedDependency held by the AppComponent passed to the constructor, and looks it
 * up afresh on every get() call.
 */
package app.di.providers2;

import app.di2.AppComponent;
import provision.Provider;
import shared.SharedDependency;

public final class SharedDependencyProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public SharedDependencyProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The result goes through c_2.c before being returned.
        SharedDependency sharedDependency = appComponent.sharedDependency();
        com.google.gson.internal.c_2.c(sharedDependency);
        return sharedDependency;
    }
}
