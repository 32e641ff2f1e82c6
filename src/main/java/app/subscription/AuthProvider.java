/*
 * Supplies the component's PrivacyConsentUseCase: every get asks app for it, passes it to c_2.c,
 * then returns it.
 */
package app.subscription;

import cg.Provider;
import com.google.gson.internal.c_2;
import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;

public final class AuthProvider implements cg.a_2 {
    public final AppComponent app;

    @Override
    public final Object get() {
        PrivacyConsentUseCase privacyConsentUseCase = this.app.privacyConsentUseCase();
        c_2.c(privacyConsentUseCase);
        return privacyConsentUseCase;
    }

    /**
     * Stored unchecked; a null component fails on the first get.
     */
    public AuthProvider(AppComponent appComponent) {
        this.app = appComponent;
    }
}
