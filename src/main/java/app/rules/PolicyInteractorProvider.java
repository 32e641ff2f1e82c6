/*
 * Injection Provider that returns the PrivacyPolicyDueUseCase built by the AppComponent on each
 * get.
 */
package app.rules;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;

public final class PolicyInteractorProvider implements injection.Provider {
    public final AppComponent component;

    public PolicyInteractorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // The use case is taken from the component on every call, and this class keeps only the
        // component.
        PrivacyPolicyDueUseCase useCase = this.component.privacyPolicyDueUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
