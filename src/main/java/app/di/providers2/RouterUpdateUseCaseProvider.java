/*
 * Supplies the RouterUpdateUseCase held by the AppComponent passed to the constructor, and fetches
 * it afresh on each get() call.
 */
package app.di.providers2;

import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;
import provision.Provider;

public final class RouterUpdateUseCaseProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public RouterUpdateUseCaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The use case passes through c_2.c before being returned.
        RouterUpdateUseCase routerUpdateUseCase = appComponent.routerUpdateUseCase();
        com.google.gson.internal.c_2.c(routerUpdateUseCase);
        return routerUpdateUseCase;
    }
}
