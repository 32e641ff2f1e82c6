/*
 * get() returns the component's backgroundScheduler() value after passing it to c_2.c;
 * ChangePasswordPresenterFactory takes this provider as its ninth constructor argument.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import injection.DependencyProvider;

public final class BackgroundSchedulerProvider implements DependencyProvider {
    public final AppComponent component;

    public BackgroundSchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        io.reactivex.n_2 scheduler = this.component.backgroundScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
