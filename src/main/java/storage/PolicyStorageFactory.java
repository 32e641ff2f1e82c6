package storage;

import app.main2.PrivacyPolicyAcceptUseCase;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

import javax.inject.Provider;

/**
 * Makes a PrivacyPolicyAcceptUseCase over the privacy policy repository that the given provider
 * hands out, a new one on each get().
 */
public final class PolicyStorageFactory implements cg.a_2<PrivacyPolicyAcceptUseCase> {
    public final Provider<?> privacyPolicyRepositoryProvider;

    public PolicyStorageFactory(Provider<?> privacyPolicyRepositoryProvider) {
        this.privacyPolicyRepositoryProvider = privacyPolicyRepositoryProvider;
    }

    public static PolicyStorageFactory create(Provider<?> privacyPolicyRepositoryProvider) {
        return new PolicyStorageFactory(privacyPolicyRepositoryProvider);
    }

    @Override
    public final PrivacyPolicyAcceptUseCase get() {
        return new PrivacyPolicyAcceptUseCase((PrivacyPolicyRepository) privacyPolicyRepositoryProvider.get());
    }
}
