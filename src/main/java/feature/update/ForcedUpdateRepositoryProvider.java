/*
 * Gives out the EnvironmentRepository held by AppComponent: every get call asks the component for
 * the repository, passes it to c_2.c, and returns it as an Object.
 */
package feature.update;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class ForcedUpdateRepositoryProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        EnvironmentRepository environmentRepository = this.component.environmentRepository();
        c_2.c(environmentRepository);
        return environmentRepository;
    }

    public ForcedUpdateRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
