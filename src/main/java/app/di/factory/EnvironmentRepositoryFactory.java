/*
 * Returns the EnvironmentRepository held by the AppComponent from get(), passing it to
 * com.google.gson.internal.c_2.c before handing it back unchanged.
 */
package app.di.factory;

import app.di2.AppComponent;

import app.environment.EnvironmentRepository;

public final class EnvironmentRepositoryFactory implements cg.a_2 {
    public final AppComponent component;

    public EnvironmentRepositoryFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        EnvironmentRepository repository = this.component.environmentRepository();
        com.google.gson.internal.c_2.c(repository);
        return repository;
    }
}
