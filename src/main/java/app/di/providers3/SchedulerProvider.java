/*
 * Each get() call fetches the n_2 returned by scheduler() on the AppComponent given at
 * construction, passes it to c_2.c, and returns it.
 */
package app.di.providers3;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import io.reactivex.n_2;

public final class SchedulerProvider implements cg.a_2 {

    public final AppComponent component;

    public SchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        n_2 scheduler = component.scheduler();
        c_2.c(scheduler);
        return scheduler;
    }
}
