/*
 * Supplies the PrivacyConsentUseCase that comes from the AppComponent given at construction.
 */
package app.cards;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;
import injection.Provider;

public final class RemoteConfigProvider implements cg.a_2 {

    public final AppComponent appComponent;

    /**
     * Asks the component on every call and returns the same reference it received.
     */
    @Override
    public final Object get() {
        PrivacyConsentUseCase useCase = this.appComponent.privacyConsentUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }

    public RemoteConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
