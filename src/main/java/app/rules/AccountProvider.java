/*
 * Injection Provider that hands out the EnvironmentRepository held by the AppComponent each time
 * get is called.
 */
package app.rules;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;

public final class AccountProvider implements injection.Provider {
    public final AppComponent component;

    public AccountProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // The repository is looked up on every call, and this class keeps no copy of it.
        EnvironmentRepository repository = this.component.environmentRepository();
        com.google.gson.internal.c_2.c(repository);
        return repository;
    }
}
