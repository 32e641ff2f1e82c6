/*
 * Makes the AppComponent's EnvironmentRepository available through get; the repository is passed
 * to c_2.c and then returned as an untyped Object.
 */
package app.onboarding2;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;
import injection.Provider;

public final class EnvironmentRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public EnvironmentRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Each call reaches back into the component; this class keeps only the component reference
        // set in the constructor.
        EnvironmentRepository environmentRepository = this.component.environmentRepository();
        com.google.gson.internal.c_2.c(environmentRepository);
        return environmentRepository;
    }
}
