package store;

import com.prireto.jaguar.api.cvp.CvpAuth;
import com.prireto.jaguar.api.cvp.CvpLoginRequest;

/**
 * Signs in to the CVP services with the user's credentials, as the sign-in presenter calls it.
 */
public interface NavigationStore {
    io.reactivex.o<CvpAuth> execute(CvpLoginRequest request);
}
