/*
 * Supplies the AppComponent's PrivacyConsentUseCase and fetches it from the component again on
 * every get() call.
 */
package app.di.providers2;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;
import provision.Provider;

public final class PrivacyConsentUseCaseProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public PrivacyConsentUseCaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The use case is passed to c_2.c, and then the same reference is returned.
        PrivacyConsentUseCase privacyConsentUseCase = appComponent.privacyConsentUseCase();
        com.google.gson.internal.c_2.c(privacyConsentUseCase);
        return privacyConsentUseCase;
    }
}
