/*
 * get() asks the AppComponent for its PrivacyPolicyDueUseCase on every call, passes the result to
 * com.google.gson.internal.c_2.c, and returns that same object unchanged.
 */
package app.feature;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;

public final class PrivacyPolicyDueUseCaseProvider implements cg.a_2 {

    public final AppComponent component;

    public PrivacyPolicyDueUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase privacyPolicyDueUseCase = component.privacyPolicyDueUseCase();
        com.google.gson.internal.c_2.c(privacyPolicyDueUseCase);
        return privacyPolicyDueUseCase;
    }
}
