/*
 * Provider whose get() fetches the PrivacyPolicyDueUseCase from the AppComponent on each call,
 * passes it to c_2.c, then returns it as an Object.
 */
package app.onboarding;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;

public final class RefreshProvider implements cg.a_2 {
    public final AppComponent component;

    public RefreshProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase privacyPolicyDueUseCase = this.component.privacyPolicyDueUseCase();
        com.google.gson.internal.c_2.c(privacyPolicyDueUseCase);
        return privacyPolicyDueUseCase;
    }
}
