/*
 * Supplies the AppComponent's EnvironmentRepository: each get() calls environmentRepository() on
 * the component, runs it through c_2.c, and returns it.
 */
package app.journeys;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;
import com.google.gson.internal.c_2;
import provider.Provider;

public final class SettingsProvider2 implements cg.a_2 {
    /**
     * The single dependency, assigned once.
     */
    public final AppComponent component;

    public SettingsProvider2(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        EnvironmentRepository environmentRepository = this.component.environmentRepository();
        c_2.c(environmentRepository);
        return environmentRepository;
    }
}
