/*
 * Supplies the PrivacyPolicyDueUseCase held by the AppComponent passed to the constructor, and
 * asks the component again on each get() call.
 */
package app.di.providers2;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;
import provision.Provider;

public final class PrivacyPolicyDueUseCaseProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public PrivacyPolicyDueUseCaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The result goes through c_2.c before it is returned.
        PrivacyPolicyDueUseCase privacyPolicyDueUseCase = appComponent.privacyPolicyDueUseCase();
        com.google.gson.internal.c_2.c(privacyPolicyDueUseCase);
        return privacyPolicyDueUseCase;
    }
}
