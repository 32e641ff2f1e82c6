/*
 * Supplies from get the PrivacyConsentUseCase that the stored AppComponent returns, asking the
 * component anew on every call and passing the result to c_2.c before returning it.
 */
package app.callback;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;

public final class UserProfileProvider implements cg.a_2 {
    public final AppComponent component;

    public UserProfileProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        PrivacyConsentUseCase privacyConsentUseCase = this.component.getPrivacyConsentUseCase();
        com.google.gson.internal.c_2.c(privacyConsentUseCase);
        return privacyConsentUseCase;
    }
}
