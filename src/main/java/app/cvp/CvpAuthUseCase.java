package app.cvp;

import app.user.UserInfoRepository;

import com.prireto.jaguar.api.cvp.CvpAuthRepository;

/**
 * CVP sign-in use case built by account.requests.ProviderFactory from the CVP auth repository, the
 * user info and the CVP token source. No caller runs it, so it only keeps what it is given.
 */
public final class CvpAuthUseCase {
    public final CvpAuthRepository cvpAuthRepository;
    public final UserInfoRepository userInfoRepository;
    public final CvpTokenSource tokenSource;

    public CvpAuthUseCase(CvpAuthRepository cvpAuthRepository, UserInfoRepository userInfoRepository,
                          CvpTokenSource tokenSource) {
        this.cvpAuthRepository = cvpAuthRepository;
        this.userInfoRepository = userInfoRepository;
        this.tokenSource = tokenSource;
    }
}
