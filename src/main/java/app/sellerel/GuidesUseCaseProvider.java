package app.sellerel;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;
import provider.Provider;

/**
 * Gives out the PrivacyPolicyDueUseCase from the AppComponent; each get() call reads it from the
 * component, runs it through c_2.c, and returns it typed only as Object.
 */
public final class GuidesUseCaseProvider implements cg.a_2 {
    public final AppComponent component;

    public GuidesUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase privacyPolicyDueUseCase = this.component.privacyPolicyDueUseCase();
        com.google.gson.internal.c_2.c(privacyPolicyDueUseCase);
        return privacyPolicyDueUseCase;
    }
}
