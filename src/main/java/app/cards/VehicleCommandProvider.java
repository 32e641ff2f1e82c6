/*
 * Supplies the EnvironmentRepository that comes from the AppComponent held in appComponent.
 */
package app.cards;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;
import injection.Provider;

public final class VehicleCommandProvider implements cg.a_2 {

    public final AppComponent appComponent;

    /**
     * Each call goes back to the component, so whether the same repository comes back is decided
     * by AppComponent.
     */
    @Override
    public final Object get() {
        EnvironmentRepository repository = this.appComponent.environmentRepository();
        com.google.gson.internal.c_2.c(repository);
        return repository;
    }

    public VehicleCommandProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
