/*
 * Returns the PrivacyPolicyDueUseCase from the AppComponent on each get() call, passing it through
 * c_2.c first so callers receive it as an Object.
 */
package app.callback;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;

import cg.a_2;

public final class RepositoryProvider implements a_2 {

    public final AppComponent component;

    public RepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase privacyPolicyDueUseCase = component.privacyPolicyDueUseCase();
        com.google.gson.internal.c_2.c(privacyPolicyDueUseCase);
        return privacyPolicyDueUseCase;
    }
}
