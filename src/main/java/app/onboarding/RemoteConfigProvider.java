/*
 * Provider whose get() fetches the EnvironmentRepository from the AppComponent on each call,
 * passes it to c_2.c, then returns it as an Object.
 */
package app.onboarding;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;

public final class RemoteConfigProvider implements cg.a_2 {
    public final AppComponent component;

    public RemoteConfigProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        EnvironmentRepository environmentRepository = this.component.environmentRepository();
        com.google.gson.internal.c_2.c(environmentRepository);
        return environmentRepository;
    }
}
