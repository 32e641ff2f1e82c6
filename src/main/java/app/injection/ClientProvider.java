/*
 * Adapts the AppComponent into a cg.a_2 whose get returns the component's EnvironmentRepository.
 * The class keeps nothing but the component reference, so it caches no repository.
 */
package app.injection;

import app.di2.AppComponent;

import app.environment.EnvironmentRepository;

import di.Provider;

public final class ClientProvider implements cg.a_2 {

    public final AppComponent component;

    public ClientProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        EnvironmentRepository repository = component.environmentRepository();
        com.google.gson.internal.c_2.c(repository);
        return repository;
    }
}
