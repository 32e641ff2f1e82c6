/*
 * Supplies the component's EnvironmentRepository: each get call fetches it from app, passes it to
 * c_2.c, then returns it.
 */
package app.subscription;

import cg.Provider;
import com.google.gson.internal.c_2;
import app.di2.AppComponent;
import app.environment.EnvironmentRepository;

public final class VehicleProvider implements cg.a_2 {
    public final AppComponent app;

    @Override
    public final Object get() {
        // Fetched anew on every call; this class keeps no copy.
        EnvironmentRepository environmentRepository = this.app.environmentRepository();
        c_2.c(environmentRepository);
        return environmentRepository;
    }

    public VehicleProvider(AppComponent appComponent) {
        this.app = appComponent;
    }
}
