package stolenalertdi;

import app.di2.AppComponent;

/**
 * Fetches uiScheduler() from the app component on every get(). The value passes through c_2.c
 * before being returned.
 */
public final class UiSchedulerProvider implements cg.a_2 {
    public final AppComponent component;

    public UiSchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        io.reactivex.android.schedulers.b_2 value = this.component.uiScheduler();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
