/*
 * Gives out the component's EnvironmentRepository: every get call requests the repository from the
 * stored AppComponent, hands it to c_2.c, and returns it as an Object.
 */
package di.providers2;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class RepositoryProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        EnvironmentRepository environmentRepository = this.component.environmentRepository();
        c_2.c(environmentRepository);
        return environmentRepository;
    }

    public RepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
