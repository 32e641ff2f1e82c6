/*
 * Returns the AppComponent's AppUpdateStateUseCase from a_2's get(), as an Object for the caller
 * to cast.
 */
package app.provider6;

import com.google.gson.internal.c_2;
import cg.a_2;
import app.di2.AppComponent;
import inappupdate.AppUpdateStateUseCase;

public final class SessionStateProvider implements a_2 {

    public final AppComponent component;

    public SessionStateProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // The component is asked on every call; this class adds no caching.
        AppUpdateStateUseCase appUpdateStateUseCase = component.appUpdateStateUseCase();
        c_2.c(appUpdateStateUseCase);
        return appUpdateStateUseCase;
    }
}
