/*
 * Resolves RouterUpdateUseCase through the AppComponent given at construction. Each get() call
 * fetches it again, passes it to c_2.c and returns it as a plain Object.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;
import injection.DependencyProvider;

public final class RouterUpdateUseCaseProvider implements DependencyProvider {
    public final AppComponent component;

    public RouterUpdateUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        RouterUpdateUseCase routerUpdateUseCase = this.component.routerUpdateUseCase();
        com.google.gson.internal.c_2.c(routerUpdateUseCase);
        return routerUpdateUseCase;
    }
}
