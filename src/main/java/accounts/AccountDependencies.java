/*
 * Bundles the auth session, the CVP auth repository and the connected-account repository into one
 * object that ActionHandler and the link and disconnect functions read, all set once by the
 * constructor.
 */
package accounts;

import app.auth.AuthSession;

import com.prireto.jaguar.api.cvp.CvpAuthRepository;

@cg.b_2
public final class AccountDependencies {
    public final ConnectedAccountRepository accountRepository;
    public final AuthSession client;
    public final CvpAuthRepository cvpApi;

    public AccountDependencies(AuthSession authSession, CvpAuthRepository cvpAuthRepository, ConnectedAccountRepository connectedAccountRepository) {
        this.client = authSession;
        this.cvpApi = cvpAuthRepository;
        this.accountRepository = connectedAccountRepository;
    }
}
