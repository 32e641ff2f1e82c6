/*
 * Each get() call asks the AppComponent given at construction for its RouterUpdateUseCase, passes
 * it to c_2.c, and returns it as an Object.
 */
package app.di.providers3;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import inappupdate.RouterUpdateUseCase;

public final class TimeProvider implements cg.a_2 {

    public final AppComponent component;

    public TimeProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        RouterUpdateUseCase routerUpdateUseCase = component.routerUpdateUseCase();
        c_2.c(routerUpdateUseCase);
        return routerUpdateUseCase;
    }
}
