/*
 * Supplies the component's main-thread scheduler: each get fetches it from app, hands it to c_2.c,
 * then returns it.
 */
package app.subscription;

import cg.Provider;
import com.google.gson.internal.c_2;
import app.di2.AppComponent;
import io.reactivex.android.schedulers.b_2;

public final class MainThreadSchedulerProvider implements cg.a_2 {
    public final AppComponent app;

    @Override
    public final Object get() {
        b_2 mainThreadScheduler = this.app.mainThreadScheduler();
        c_2.c(mainThreadScheduler);
        return mainThreadScheduler;
    }

    /**
     * Stored unchecked; a null component fails on the first get.
     */
    public MainThreadSchedulerProvider(AppComponent appComponent) {
        this.app = appComponent;
    }
}
