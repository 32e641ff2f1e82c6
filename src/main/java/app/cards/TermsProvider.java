/*
 * Supplies the AppUpdateStateUseCase that comes from the AppComponent passed at construction.
 */
package app.cards;

import app.di2.AppComponent;
import inappupdate.AppUpdateStateUseCase;
import injection.Provider;

public final class TermsProvider implements cg.a_2 {

    public final AppComponent appComponent;

    /**
     * The component is queried every time, and the same reference is returned after the c_2.c
     * call.
     */
    @Override
    public final Object get() {
        AppUpdateStateUseCase useCase = this.appComponent.appUpdateStateUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }

    public TermsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
