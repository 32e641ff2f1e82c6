/*
 * Exposes the AppComponent's androidScheduler() value as a provider: each get() asks the
 * component, runs the result through c_2.c, and returns it.
 */
package app.journeys;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import provider.Provider;

public final class AndroidSchedulerProvider implements cg.a_2 {
    /**
     * The only dependency; the returned value is read from it on every call.
     */
    public final AppComponent component;

    public AndroidSchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        io.reactivex.android.schedulers.b_2 androidScheduler = this.component.androidScheduler();
        c_2.c(androidScheduler);
        return androidScheduler;
    }
}
