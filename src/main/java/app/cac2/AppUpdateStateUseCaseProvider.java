/*
 * Supplies the AppUpdateStateUseCase from the AppComponent given at construction; each get call
 * asks the component, passes the use case to c_2.c and returns it untyped.
 */
package app.cac2;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import inappupdate.AppUpdateStateUseCase;

public final class AppUpdateStateUseCaseProvider implements a_2 {
    public final AppComponent component;

    public AppUpdateStateUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AppUpdateStateUseCase useCase = component.appUpdateStateUseCase();
        c_2.c(useCase);
        return useCase;
    }
}
