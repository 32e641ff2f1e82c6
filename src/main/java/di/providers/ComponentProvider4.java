/*
 * Supplies the environment repository from the AppComponent on demand; every get call fetches it
 * from the component anew, hands it to c_2.c, then returns it untyped.
 */
package di.providers;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;
import inject.Provider;

public final class ComponentProvider4 implements cg.a_2 {
    public final AppComponent component;

    public ComponentProvider4(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        EnvironmentRepository environmentRepository = this.component.environmentRepository();
        com.google.gson.internal.c_2.c(environmentRepository);
        return environmentRepository;
    }
}
