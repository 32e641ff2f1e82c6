/*
 * Supplies the value of AppComponent.getMainThreadScheduler through get; each call reads it from
 * the component, passes it to c_2.c and returns it as Object.
 */
package app.providers2;

import app.di2.AppComponent;

public final class MainThreadProvider implements cg.a_2 {
    public final AppComponent component;

    public MainThreadProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        io.reactivex.android.schedulers.b_2 mainThreadScheduler = this.component.getMainThreadScheduler();
        com.google.gson.internal.c_2.c(mainThreadScheduler);
        return mainThreadScheduler;
    }
}
