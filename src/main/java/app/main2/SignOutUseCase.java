/*
 * Produces a sign-out step tied to privacy policy and real-name registration state. getCompletable
 * wraps a SwitchCallable that receives this instance in an e_2 completable, so both repository
 * fields are reachable from that callable. SignOutAllUseCase places this completable after its
 * BackgroundTask step in its b chain.
 */
package app.main2;

import analytics.SwitchCallable;
import app.loader.LoaderManager;
import storage.RnrStatusStore;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

public final class SignOutUseCase extends LoaderManager {
    public final PrivacyPolicyRepository privacyPolicyRepository;
    public final RnrStatusStore realNameRegistrationRepository;

    public SignOutUseCase(PrivacyPolicyRepository privacyPolicyRepository, RnrStatusStore realNameRegistrationRepository) {
        rg.i.e(privacyPolicyRepository, "privacyPolicyRepository");
        rg.i.e(realNameRegistrationRepository, "realNameRegistrationRepository");
        this.privacyPolicyRepository = privacyPolicyRepository;
        this.realNameRegistrationRepository = realNameRegistrationRepository;
    }

    @Override
    public final io.reactivex.a_2 getCompletable() {
        SwitchCallable switchCallable = new SwitchCallable(3, this);
        return new io.reactivex.internal.operators.completable.e_2(switchCallable);
    }
}
