/*
 * Returns the component's EnvironmentRepository; get() asks the component each time, so the
 * component decides whether one repository is shared.
 */
package app.factory2;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;
import provision.Provider;

public final class SettingsRepositoryFactory implements cg.a_2 {
    public final AppComponent component;

    public SettingsRepositoryFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Passes through c_2.c, then the same reference is returned.
        EnvironmentRepository environmentRepository = this.component.getEnvironmentRepository();
        com.google.gson.internal.c_2.c(environmentRepository);
        return environmentRepository;
    }
}
