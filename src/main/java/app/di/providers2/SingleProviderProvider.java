/*
 * Supplies the AppComponent's SingleProvider instance and asks the component again on each get()
 * call.
 */
package app.di.providers2;

import app.di2.AppComponent;
import provision.Provider;
import app.provider3.SingleProvider;

public final class SingleProviderProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public SingleProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The value passes through c_2.c, and then the same reference is returned.
        SingleProvider singleProvider = appComponent.singleProvider();
        com.google.gson.internal.c_2.c(singleProvider);
        return singleProvider;
    }
}
