/*
 * Supplies the app-update-state use case from the AppComponent on demand; every get call fetches
 * it from the component anew, hands it to c_2.c, then returns it.
 */
package di.providers;

import app.di2.AppComponent;
import inappupdate.AppUpdateStateUseCase;
import inject.Provider;

public final class ComponentProvider2 implements cg.a_2 {
    public final AppComponent component;

    public ComponentProvider2(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AppUpdateStateUseCase appUpdateStateUseCase = this.component.appUpdateStateUseCase();
        com.google.gson.internal.c_2.c(appUpdateStateUseCase);
        return appUpdateStateUseCase;
    }
}
