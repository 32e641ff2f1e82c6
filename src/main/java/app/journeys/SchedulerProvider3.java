/*
 * Hands out the main scheduler from the given AppComponent, typed as b_2. Each get call fetches it
 * from the component again, passes it to c_2.c and returns it.
 */
package app.journeys;

import cg.a_2;

import com.google.gson.internal.c_2;

import app.di2.AppComponent;

import io.reactivex.android.schedulers.b_2;

public final class SchedulerProvider3 implements a_2 {
    public final AppComponent component;

    public SchedulerProvider3(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        b_2 scheduler = this.component.mainScheduler();
        c_2.c(scheduler);
        return scheduler;
    }
}
