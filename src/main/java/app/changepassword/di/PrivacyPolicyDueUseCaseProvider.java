/*
 * Each get() fetches PrivacyPolicyDueUseCase from the stored AppComponent, passes it to c_2.c and
 * returns that same reference. Apart from the component, the provider holds no state and keeps no
 * cache.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;
import injection.DependencyProvider;

public final class PrivacyPolicyDueUseCaseProvider implements DependencyProvider {
    public final AppComponent component;

    public PrivacyPolicyDueUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase privacyPolicyDueUseCase = this.component.privacyPolicyDueUseCase();
        com.google.gson.internal.c_2.c(privacyPolicyDueUseCase);
        return privacyPolicyDueUseCase;
    }
}
