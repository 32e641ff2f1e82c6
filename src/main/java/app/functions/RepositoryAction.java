package app.functions;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

import io.reactivex.functions.Action;

/**
 * Grouped Action over a repository; the kind fixed at construction selects the step.
 * Kind 1: marks a privacy policy acceptance as in progress (loading true) before it is stored.
 */
public final class RepositoryAction implements Action {
    public final int kind;
    public final Object repository;

    public RepositoryAction(int kind, Object repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
            default:
                ((PrivacyPolicyRepository) repository).loadingSubject.onNext(Boolean.TRUE);
                return;
        }
    }
}
