/*
 * Supplies the value of the component's ioScheduler: get reads it on each call, passes it to
 * c_2.c, and returns it.
 */
package providers;

import app.di2.AppComponent;

public final class IoSchedulerProvider implements cg.a_2 {
    public final AppComponent factory;

    public IoSchedulerProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        io.reactivex.n_2 ioScheduler = this.factory.ioScheduler();
        com.google.gson.internal.c_2.c(ioScheduler);
        return ioScheduler;
    }
}
