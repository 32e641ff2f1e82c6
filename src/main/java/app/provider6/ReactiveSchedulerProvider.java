/*
 * Exposes the AppComponent's reactiveScheduler(), an io.reactivex.n_2, via a_2's get().
 */
package app.provider6;

import com.google.gson.internal.c_2;
import cg.a_2;
import app.di2.AppComponent;

public final class ReactiveSchedulerProvider implements a_2 {

    public final AppComponent component;

    public ReactiveSchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Read from the component on every call rather than stored.
        io.reactivex.n_2 reactiveScheduler = component.reactiveScheduler();
        c_2.c(reactiveScheduler);
        return reactiveScheduler;
    }
}
