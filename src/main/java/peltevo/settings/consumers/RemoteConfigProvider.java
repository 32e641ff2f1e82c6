/*
 * Yields component.environmentRepository(), an EnvironmentRepository, from each get(); the lookup
 * is repeated on every call and the value passes through c_2.c before it is returned.
 */
package peltevo.settings.consumers;

import app.di2.AppComponent;

import app.environment.EnvironmentRepository;

import cg.a_2;

import com.google.gson.internal.c_2;

public final class RemoteConfigProvider implements a_2 {
    public final AppComponent component;

    public RemoteConfigProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        EnvironmentRepository environmentRepository = component.environmentRepository();
        c_2.c(environmentRepository);
        return environmentRepository;
    }
}
