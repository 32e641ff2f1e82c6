/*
 * Supplies the PrivacyConsentUseCase from the AppComponent given at construction; each get call
 * asks the component, passes the use case to c_2.c and returns it.
 */
package app.cac2;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class PrivacyConsentUseCaseProvider implements a_2 {
    public final AppComponent component;

    public PrivacyConsentUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyConsentUseCase useCase = component.privacyConsentUseCase();
        c_2.c(useCase);
        return useCase;
    }
}
