/*
 * On each get(), fetches the network scheduler from the application component, passes it to c_2.c
 * and returns that same object.
 */
package vehicleposition.di;

import app.di2.AppComponent;

import di.Provider;

import io.reactivex.Scheduler;

public final class NetworkSchedulerProvider implements cg.a_2 {

    public final AppComponent component;

    public NetworkSchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        Scheduler component = this.component.networkScheduler();
        com.google.gson.internal.c_2.c(component);
        return component;
    }
}
