/*
 * Supplies the RouterUpdateUseCase that comes from the AppComponent given to the constructor.
 */
package app.cards;

import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;
import injection.Provider;

public final class LegalNoticeProvider implements cg.a_2 {

    public final AppComponent appComponent;

    /**
     * Queried on each call with no caching here, so instance sharing depends on AppComponent.
     */
    @Override
    public final Object get() {
        RouterUpdateUseCase useCase = this.appComponent.routerUpdateUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }

    public LegalNoticeProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
