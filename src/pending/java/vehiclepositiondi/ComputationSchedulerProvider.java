package vehiclepositiondi;

import app.di2.AppComponent;

/**
 * Fetches computationScheduler() from the app component on every get(). The value passes through c_2.c
 * before being returned.
 */
public final class ComputationSchedulerProvider implements cg.a_2 {
    public final AppComponent component;

    public ComputationSchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        io.reactivex.Scheduler value = this.component.computationScheduler();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
