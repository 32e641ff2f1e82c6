/*
 * Supplies the EnvironmentRepository from an AppComponent through cg.a_2's get, passing it to
 * c_2.c and returning it as an untyped Object.
 */
package app.callback;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;

/**
 * Provides the {@link EnvironmentRepository}.
 */
public final class RemoteCommandProvider implements cg.a_2 {
    public final AppComponent component;

    public RemoteCommandProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * @return the {@link EnvironmentRepository}.
     */
    @Override
    public final Object get() {
        // Each get asks the component again; nothing is cached here.
        EnvironmentRepository repository = component.environmentRepository();
        com.google.gson.internal.c_2.c(repository);
        return repository;
    }
}
