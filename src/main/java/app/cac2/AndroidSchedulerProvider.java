/*
 * Supplies the b_2 value that component.androidScheduler() yields; each get call asks the stored
 * AppComponent again, passes the result to c_2.c and returns it as Object.
 */
package app.cac2;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import io.reactivex.android.schedulers.b_2;

public final class AndroidSchedulerProvider implements a_2 {
    public final AppComponent component;

    public AndroidSchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        b_2 scheduler = component.androidScheduler();
        c_2.c(scheduler);
        return scheduler;
    }
}
