/*
 * Produces a Boolean stream from two subjects on privacyPolicyRepository, loadingSubject and
 * needToUpdateSubject. Each subject becomes an observable, and the two are joined by i.f with a
 * combiner. The result then goes through w_2 with SwitchedFunctions and finally through q0_2 with
 * an RxDispatcher. Every call to getMaybe builds this whole chain afresh.
 */
package app.main2;

import account.requests.SubjectStreams;
import app.loader.LoaderManager;
import app.mapping.SwitchedFunctions;
import app.remote2.RxDispatcher;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

@cg.b_2
public final class PrivacyConsentUseCase extends LoaderManager {
    /**
     * Both subjects that getMaybe reads live on this repository, so it is the only state the
     * stream depends on.
     */
    public final PrivacyPolicyRepository privacyPolicyRepository;

    public PrivacyConsentUseCase(PrivacyPolicyRepository privacyPolicyRepository) {
        rg.i.e(privacyPolicyRepository, "privacyPolicyRepository");
        this.privacyPolicyRepository = privacyPolicyRepository;
    }

    @Override
    public final io.reactivex.i<Boolean> getMaybe() {
        io.reactivex.i combined = io.reactivex.i.f(
                SubjectStreams.asObservable(privacyPolicyRepository.loadingSubject, privacyPolicyRepository.loadingSubject),
                SubjectStreams.asObservable(privacyPolicyRepository.needToUpdateSubject, privacyPolicyRepository.needToUpdateSubject),
                androidx.fragment.app.n0_2.a
        );
        rg.i.b(combined, "Observable.combineLatest\u2026> { t1, t2 -> t1 to t2 })");
        io.reactivex.i flatMap = new io.reactivex.internal.operators.observable.w_2<>(combined, new SwitchedFunctions(17));
        RxDispatcher dispatcher = new RxDispatcher(23);
        return new io.reactivex.internal.operators.observable.q0_2<>(flatMap, dispatcher);
    }
}
