package store;

import app.auth.LabelProvider;

import com.prireto.jaguar.api.cvp.CvpAuth;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.cvp.CvpLoginRequest;

/**
 * Signs in to the CVP services through the CVP auth repository, under this installation's id as
 * the device id.
 */
public final class CvpNavigationStore implements NavigationStore {
    public final CvpAuthRepository cvpAuthRepository;
    public final LabelProvider installIdProvider;

    public CvpNavigationStore(CvpAuthRepository cvpAuthRepository, LabelProvider installIdProvider) {
        this.cvpAuthRepository = cvpAuthRepository;
        this.installIdProvider = installIdProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final io.reactivex.o<CvpAuth> execute(CvpLoginRequest request) {
        return cvpAuthRepository.signIn(request.credentials, installIdProvider.getLabel(), request.isOverride);
    }
}
