/*
 * Provides the PrivacyConsentUseCase held by AppComponent: get requests the use case from the
 * component on each call, hands it to c_2.c, and returns it as an Object.
 */
package di.providers2;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class PrivacyConsentUseCaseProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        PrivacyConsentUseCase privacyConsentUseCase = this.component.privacyConsentUseCase();
        c_2.c(privacyConsentUseCase);
        return privacyConsentUseCase;
    }

    public PrivacyConsentUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
