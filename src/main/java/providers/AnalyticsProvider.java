/*
 * Supplies the EnvironmentRepository held by the AppComponent: each get asks the component for it,
 * passes it to c_2.c, and returns it as a plain Object.
 */
package providers;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;

public final class AnalyticsProvider implements cg.a_2 {
    public final AppComponent factory;

    public AnalyticsProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        EnvironmentRepository environmentRepository = this.factory.environmentRepository();
        com.google.gson.internal.c_2.c(environmentRepository);
        return environmentRepository;
    }
}
