/*
 * Gives out the AppComponent's EnvironmentRepository from get(), calling the component on every
 * request and handing the result to com.google.gson.internal.c_2.c before returning it.
 */
package app.feature;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;

public final class EnvironmentRepositoryProvider implements cg.a_2 {

    public final AppComponent component;

    public EnvironmentRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        EnvironmentRepository environmentRepository = component.environmentRepository();
        com.google.gson.internal.c_2.c(environmentRepository);
        return environmentRepository;
    }
}
