/*
 * Returns component.mainThreadScheduler(), typed io.reactivex.android.schedulers.b_2, from get();
 * each call asks the component again and passes the result through c_2.c before returning it.
 */
package peltevo.settings.consumers;

import app.di2.AppComponent;

import cg.a_2;

import com.google.gson.internal.c_2;

public final class AndroidSchedulerProvider implements a_2 {
    public final AppComponent component;

    public AndroidSchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        io.reactivex.android.schedulers.b_2 mainThreadScheduler = component.mainThreadScheduler();
        c_2.c(mainThreadScheduler);
        return mainThreadScheduler;
    }
}
