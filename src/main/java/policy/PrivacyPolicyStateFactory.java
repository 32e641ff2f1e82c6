package policy;

import app.main2.PrivacyPolicyAcceptUseCase;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

import inject.ScopedProvider;

/**
 * Builds the privacy policy accept use case over the repository the provider supplies; each get
 * builds a new one.
 */
public final class PrivacyPolicyStateFactory implements ScopedProvider<PrivacyPolicyAcceptUseCase> {
    public final cg.a_2 privacyPolicyRepositoryProvider;

    public PrivacyPolicyStateFactory(cg.a_2 privacyPolicyRepositoryProvider) {
        this.privacyPolicyRepositoryProvider = privacyPolicyRepositoryProvider;
    }

    public static PrivacyPolicyStateFactory create(cg.a_2 privacyPolicyRepositoryProvider) {
        return new PrivacyPolicyStateFactory(privacyPolicyRepositoryProvider);
    }

    @Override
    public final PrivacyPolicyAcceptUseCase get() {
        return new PrivacyPolicyAcceptUseCase((PrivacyPolicyRepository) privacyPolicyRepositoryProvider.get());
    }
}
