/*
 * Supplies the UpdateInProgressUseCase obtained from the AppComponent given to the constructor.
 */
package app.cards;

import app.di2.AppComponent;
import inappupdate.UpdateInProgressUseCase;
import injection.Provider;

public final class AccountProvider implements cg.a_2 {

    public final AppComponent appComponent;

    /**
     * Asks the component again on every call, so whether callers share one instance is decided by
     * AppComponent.
     */
    @Override
    public final Object get() {
        UpdateInProgressUseCase useCase = this.appComponent.updateInProgressUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }

    public AccountProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
