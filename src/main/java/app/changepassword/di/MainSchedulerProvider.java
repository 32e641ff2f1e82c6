/*
 * Supplies whatever the component's mainScheduler() returns on each get(), after passing it to
 * c_2.c. The AppComponent given at construction is the only state.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import injection.DependencyProvider;

public final class MainSchedulerProvider implements DependencyProvider {
    public final AppComponent component;

    public MainSchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        io.reactivex.android.schedulers.b_2 scheduler = this.component.mainScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
