/*
 * Hands out the PrivacyPolicyDueUseCase from the given AppComponent. Each get call fetches it from
 * the component again, passes it to c_2.c and returns it.
 */
package app.journeys;

import cg.a_2;

import com.google.gson.internal.c_2;

import app.di2.AppComponent;

import app.main2.PrivacyPolicyDueUseCase;

public final class RepositoryProvider implements a_2 {
    public final AppComponent component;

    public RepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase privacyPolicyDueUseCase = this.component.privacyPolicyDueUseCase();
        c_2.c(privacyPolicyDueUseCase);
        return privacyPolicyDueUseCase;
    }
}
