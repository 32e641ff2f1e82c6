/*
 * Supplies the EnvironmentRepository from the AppComponent given at construction; each get call
 * asks the component for it, passes it to c_2.c and returns it untyped.
 */
package app.cac2;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class EnvironmentRepositoryProvider implements a_2 {
    public final AppComponent component;

    public EnvironmentRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        EnvironmentRepository repository = component.environmentRepository();
        c_2.c(repository);
        return repository;
    }
}
