/*
 * Supplies, on each get(), the PrivacyPolicyDueUseCase that AppComponent.getPrivacyPolicyUseCase()
 * returns, passing it to c_2.c first and returning it as a plain Object; nothing is kept.
 */
package app.di6;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;
import inject.Provider;

public final class RepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public RepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override 
    public final Object get() {
        PrivacyPolicyDueUseCase invoke = this.component.getPrivacyPolicyUseCase();
        com.google.gson.internal.c_2.c(invoke);
        return invoke;
    }
}
