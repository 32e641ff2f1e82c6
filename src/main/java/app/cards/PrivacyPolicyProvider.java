/*
 * Supplies the PrivacyPolicyRepository that comes from the AppComponent held in appComponent.
 */
package app.cards;

import app.di2.AppComponent;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import injection.Provider;

public final class PrivacyPolicyProvider implements cg.a_2 {

    public final AppComponent appComponent;

    /**
     * Each call reads from the component again, so whether the repository is shared depends on
     * AppComponent.
     */
    @Override
    public final Object get() {
        PrivacyPolicyRepository repository = this.appComponent.privacyPolicyRepository();
        com.google.gson.internal.c_2.c(repository);
        return repository;
    }

    public PrivacyPolicyProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
