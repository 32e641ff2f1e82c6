/*
 * Supplies the PrivacyPolicyDueUseCase from the AppComponent given at construction; each get call
 * asks the component for it, passes it to c_2.c and returns it as Object.
 */
package app.cac2;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class PrivacyPolicyDueUseCaseProvider implements a_2 {
    public final AppComponent component;

    public PrivacyPolicyDueUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase useCase = component.privacyPolicyDueUseCase();
        c_2.c(useCase);
        return useCase;
    }
}
