/*
 * Supplies the AppComponent's AppUpdateStateUseCase and fetches it from the component afresh on
 * each get() call.
 */
package app.di.providers2;

import app.di2.AppComponent;
import inappupdate.AppUpdateStateUseCase;
import provision.Provider;

public final class AppUpdateStateUseCaseProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public AppUpdateStateUseCaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The use case is passed to c_2.c, and then the same reference is returned.
        AppUpdateStateUseCase appUpdateStateUseCase = appComponent.appUpdateStateUseCase();
        com.google.gson.internal.c_2.c(appUpdateStateUseCase);
        return appUpdateStateUseCase;
    }
}
