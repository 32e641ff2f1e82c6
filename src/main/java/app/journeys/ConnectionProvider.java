/*
 * Supplies the EnvironmentRepository on each get call: it asks appComponent for it, passes it to
 * com.google.gson.internal.c_2.c, and returns that same object.
 */
package app.journeys;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;

public final class ConnectionProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public ConnectionProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        EnvironmentRepository environmentRepository = this.appComponent.getEnvironmentRepository();
        com.google.gson.internal.c_2.c(environmentRepository);
        return environmentRepository;
    }
}
