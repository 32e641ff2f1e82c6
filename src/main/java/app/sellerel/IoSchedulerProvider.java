/*
 * Returns the Scheduler that the AppComponent exposes as its I/O scheduler, looked up on each
 * get() call and passed through c_2.c first.
 */
package app.sellerel;

import app.di2.AppComponent;
import io.reactivex.Scheduler;
import provider.Provider;

public final class IoSchedulerProvider implements cg.a_2 {
    public final AppComponent component;

    public IoSchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        Scheduler scheduler = this.component.ioScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
