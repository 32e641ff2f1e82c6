/*
 * Supplies the AppComponent's ioScheduler() Scheduler from get(), asking the component on each
 * call and passing the value to com.google.gson.internal.c_2.c before returning it.
 */
package app.feature;

import app.di2.AppComponent;
import io.reactivex.Scheduler;

public final class IoSchedulerProvider implements cg.a_2 {

    public final AppComponent component;

    public IoSchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        Scheduler ioScheduler = component.ioScheduler();
        com.google.gson.internal.c_2.c(ioScheduler);
        return ioScheduler;
    }
}
