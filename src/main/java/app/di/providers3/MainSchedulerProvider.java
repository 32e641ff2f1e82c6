/*
 * Each get() call fetches the b_2 returned by mainScheduler() on the AppComponent given at
 * construction, passes it to c_2.c, and returns it.
 */
package app.di.providers3;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import io.reactivex.android.schedulers.b_2;

public final class MainSchedulerProvider implements cg.a_2 {

    public final AppComponent component;

    public MainSchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        b_2 scheduler = component.mainScheduler();
        c_2.c(scheduler);
        return scheduler;
    }
}
