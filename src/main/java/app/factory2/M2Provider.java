/*
 * Supplies the component's Android main-thread scheduler. It is fetched on every get(), passed to
 * c_2.c and returned unchanged.
 */
package app.factory2;

import app.di2.AppComponent;
import cg.a_2;

public final class M2Provider implements a_2 {
    public final AppComponent component;

    public M2Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        io.reactivex.android.schedulers.b_2 mainThreadScheduler = this.component.mainThreadScheduler();
        com.google.gson.internal.c_2.c(mainThreadScheduler);
        return mainThreadScheduler;
    }
}
