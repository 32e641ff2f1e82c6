/*
 * Provides PrivacyConsentUseCase from the AppComponent held since construction. Every get() asks
 * the component anew and passes the value to c_2.c before returning it as an Object.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;
import injection.DependencyProvider;

public final class PrivacyConsentUseCaseProvider implements DependencyProvider {
    public final AppComponent component;

    public PrivacyConsentUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PrivacyConsentUseCase privacyConsentUseCase = this.component.privacyConsentUseCase();
        com.google.gson.internal.c_2.c(privacyConsentUseCase);
        return privacyConsentUseCase;
    }
}
