package consent;

import app.main2.PrivacyConsentUseCase;
import app.main2.PrivacyPolicyAcceptUseCase;
import app.main2.PrivacyPolicyDueUseCase;
import app.main2.PrivacyPolicyGateUseCase;
import app.main2.PrivacyPolicyUpdater;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import com.prireto.jaguar.usecase.DataTransferringUseCase;

import inject.ScopedProvider;

/**
 * Builds the privacy policy interactor from its six providers, given in the order
 * PrivacyPolicyUpdater takes them; each get builds a new one.
 */
public final class ConsentDependencyFactory implements ScopedProvider<PrivacyPolicyUpdater> {
    public final cg.a_2 repositoryProvider;
    public final cg.a_2 dueUseCaseProvider;
    public final cg.a_2 acceptUseCaseProvider;
    public final cg.a_2 consentUseCaseProvider;
    public final cg.a_2 dataTransferringUseCaseProvider;
    public final cg.a_2 gateUseCaseProvider;

    public ConsentDependencyFactory(cg.a_2 repositoryProvider, cg.a_2 dueUseCaseProvider, cg.a_2 acceptUseCaseProvider,
                                    cg.a_2 consentUseCaseProvider, cg.a_2 dataTransferringUseCaseProvider,
                                    cg.a_2 gateUseCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dueUseCaseProvider = dueUseCaseProvider;
        this.acceptUseCaseProvider = acceptUseCaseProvider;
        this.consentUseCaseProvider = consentUseCaseProvider;
        this.dataTransferringUseCaseProvider = dataTransferringUseCaseProvider;
        this.gateUseCaseProvider = gateUseCaseProvider;
    }

    public static ConsentDependencyFactory create(cg.a_2 repositoryProvider, cg.a_2 dueUseCaseProvider,
                                                  cg.a_2 acceptUseCaseProvider, cg.a_2 consentUseCaseProvider,
                                                  cg.a_2 dataTransferringUseCaseProvider, cg.a_2 gateUseCaseProvider) {
        return new ConsentDependencyFactory(repositoryProvider, dueUseCaseProvider, acceptUseCaseProvider,
                consentUseCaseProvider, dataTransferringUseCaseProvider, gateUseCaseProvider);
    }

    @Override
    public final PrivacyPolicyUpdater get() {
        return new PrivacyPolicyUpdater(
                (PrivacyPolicyRepository) repositoryProvider.get(),
                (PrivacyPolicyDueUseCase) dueUseCaseProvider.get(),
                (PrivacyPolicyAcceptUseCase) acceptUseCaseProvider.get(),
                (PrivacyConsentUseCase) consentUseCaseProvider.get(),
                (DataTransferringUseCase) dataTransferringUseCaseProvider.get(),
                (PrivacyPolicyGateUseCase) gateUseCaseProvider.get());
    }
}
