/*
 * Supplies the application component's RemoteScreenRepository. Each get() asks the component again
 * and passes the result to c_2.c, then returns that same reference, so any caching is left to the
 * component.
 */
package app.factory2;

import app.di2.AppComponent;
import app.remote.vehicle.RemoteScreenRepository;
import cg.a_2;

public final class A1Provider implements a_2 {
    public final AppComponent component;

    public A1Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        RemoteScreenRepository remoteScreenRepository = this.component.remoteScreenRepository();
        com.google.gson.internal.c_2.c(remoteScreenRepository);
        return remoteScreenRepository;
    }
}
