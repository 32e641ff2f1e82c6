/*
 * Adapts an AppComponent to a_2: get() yields the component's EnvironmentRepository, typed as
 * Object, so callers cast it back.
 */
package app.provider6;

import app.environment.EnvironmentRepository;
import com.google.gson.internal.c_2;
import cg.a_2;
import app.di2.AppComponent;

public final class ActivityTrackerProvider implements a_2 {

    public final AppComponent component;

    public ActivityTrackerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Each call asks the component again.
        EnvironmentRepository environmentRepository = component.environmentRepository();
        c_2.c(environmentRepository);
        return environmentRepository;
    }
}
