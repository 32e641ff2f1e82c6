/*
 * get() hands out the EnvironmentRepository of the AppComponent stored by the constructor. It
 * fetches it on every call, passes it through c_2.c and returns it as an Object.
 */
package app.provider2;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;

import cg.a_2;

import com.google.gson.internal.c_2;

public final class ConnectivityProvider implements a_2 {
    public final AppComponent component;

    public ConnectivityProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.component;
        EnvironmentRepository environmentRepository = appComponent.environmentRepository();
        c_2.c(environmentRepository);
        return environmentRepository;
    }
}
