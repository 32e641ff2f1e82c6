/*
 * On each get(), fetches the main-thread scheduler from the application component, passes it to
 * c_2.c and returns that same object.
 */
package vehicleposition.di;

import app.di2.AppComponent;

import di.Provider;

public final class MainThreadSchedulerProvider implements cg.a_2 {

    public final AppComponent component;

    public MainThreadSchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        io.reactivex.android.schedulers.b_2 component = this.component.mainThreadScheduler();
        com.google.gson.internal.c_2.c(component);
        return component;
    }
}
