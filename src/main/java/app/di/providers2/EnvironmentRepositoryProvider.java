/*
 * Supplies the EnvironmentRepository held by the AppComponent given at construction, and asks the
 * component again on each get() call.
 */
package app.di.providers2;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;
import provision.Provider;

public final class EnvironmentRepositoryProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public EnvironmentRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The repository passes through c_2.c before being returned.
        EnvironmentRepository environmentRepository = appComponent.environmentRepository();
        com.google.gson.internal.c_2.c(environmentRepository);
        return environmentRepository;
    }
}
