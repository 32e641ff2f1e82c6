/*
 * get() returns the component's connectivityScheduler() value after passing it to c_2.c. This
 * scheduler source is kept apart from the background and main scheduler providers in this package.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import injection.DependencyProvider;

public final class ConnectivitySchedulerProvider implements DependencyProvider {
    public final AppComponent component;

    public ConnectivitySchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        io.reactivex.n_2 scheduler = this.component.connectivityScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
