/*
 * Supplies the app update state use case from the AppComponent. On every call, get reads
 * appUpdateStateUseCase() from the stored component, passes it to c_2.c and returns it.
 */
package app.injection2;

import app.di2.AppComponent;
import inappupdate.AppUpdateStateUseCase;
import providers.Provider;

public final class TripServiceProvider implements cg.a_2 {
    public final AppComponent component;

    public TripServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AppUpdateStateUseCase appUpdateStateUseCase = component.appUpdateStateUseCase();
        com.google.gson.internal.c_2.c(appUpdateStateUseCase);
        return appUpdateStateUseCase;
    }
}
