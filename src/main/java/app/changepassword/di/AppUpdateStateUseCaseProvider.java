/*
 * Resolves AppUpdateStateUseCase on demand: get() fetches it from the stored AppComponent, passes
 * it to c_2.c, then returns it as a plain Object to DependencyProvider callers.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import inappupdate.AppUpdateStateUseCase;
import injection.DependencyProvider;

public final class AppUpdateStateUseCaseProvider implements DependencyProvider {
    public final AppComponent component;

    public AppUpdateStateUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AppUpdateStateUseCase appUpdateStateUseCase = this.component.appUpdateStateUseCase();
        com.google.gson.internal.c_2.c(appUpdateStateUseCase);
        return appUpdateStateUseCase;
    }
}
