/*
 * Returns the component's main scheduler, typed b_2, from get(), querying the component on every
 * call and passing it through c_2.c first.
 */
package app.feedback2;

import app.di2.AppComponent;

public final class MainSchedulerProvider implements cg.a_2 {

    public final AppComponent component;

    public MainSchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        io.reactivex.android.schedulers.b_2 mainScheduler = this.component.mainScheduler();
        com.google.gson.internal.c_2.c(mainScheduler);
        return mainScheduler;
    }
}
