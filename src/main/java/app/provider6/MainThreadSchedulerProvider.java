/*
 * Returns through a_2's get() the b_2 value of the AppComponent's mainThreadScheduler().
 */
package app.provider6;

import com.google.gson.internal.c_2;
import cg.a_2;
import app.di2.AppComponent;
import io.reactivex.android.schedulers.b_2;

public final class MainThreadSchedulerProvider implements a_2 {

    public final AppComponent component;

    public MainThreadSchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Requested from the component on every get(); the provider keeps no field but the
        // component.
        b_2 mainThreadScheduler = component.mainThreadScheduler();
        c_2.c(mainThreadScheduler);
        return mainThreadScheduler;
    }
}
