/*
 * On each get(), fetches the lifecycle tracker from the application component, passes it to c_2.c
 * and returns that same object.
 */
package vehicleposition.di;

import app.di2.AppComponent;

import app.ui.LifecycleTracker;

import di.Provider;

public final class UserProfileProvider implements cg.a_2 {

    public final AppComponent component;

    public UserProfileProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        LifecycleTracker component = this.component.lifecycleTracker();
        com.google.gson.internal.c_2.c(component);
        return component;
    }
}
