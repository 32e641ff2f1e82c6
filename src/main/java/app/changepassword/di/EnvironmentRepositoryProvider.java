/*
 * Bridges EnvironmentRepository from the AppComponent into a DependencyProvider. Each get() asks
 * the component for it, passes the value to c_2.c and returns that same reference.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;
import injection.DependencyProvider;

public final class EnvironmentRepositoryProvider implements DependencyProvider {
    public final AppComponent component;

    public EnvironmentRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        EnvironmentRepository environmentRepository = this.component.environmentRepository();
        com.google.gson.internal.c_2.c(environmentRepository);
        return environmentRepository;
    }
}
