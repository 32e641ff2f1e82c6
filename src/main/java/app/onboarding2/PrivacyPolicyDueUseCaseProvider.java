/*
 * Returns the PrivacyPolicyDueUseCase from the AppComponent supplied at construction whenever get
 * is called, after handing the value to c_2.c.
 */
package app.onboarding2;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;
import injection.Provider;

public final class PrivacyPolicyDueUseCaseProvider implements cg.a_2 {
    public final AppComponent component;

    public PrivacyPolicyDueUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Asked of the component on each call; this class caches nothing.
        PrivacyPolicyDueUseCase privacyPolicyDueUseCase = this.component.privacyPolicyDueUseCase();
        com.google.gson.internal.c_2.c(privacyPolicyDueUseCase);
        return privacyPolicyDueUseCase;
    }
}
