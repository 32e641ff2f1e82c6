/*
 * Provides the component's reactive scheduler of type n_2: get fetches it from AppComponent on
 * every call, passes it to c_2.c and returns it.
 */
package di.providers2;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import io.reactivex.n_2;

public final class ReactiveSchedulerProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        n_2 reactiveScheduler = this.component.reactiveScheduler();
        c_2.c(reactiveScheduler);
        return reactiveScheduler;
    }

    public ReactiveSchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
