package app.auth;

import com.prireto.jaguar.api.cvp.CvpAuthCache;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.cvp.CvpUser;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.data.NewSignInCredentials;

import commands.CommandExecutor;

/**
 * Signs the stored CVP user in again with the password typed in the re-authentication dialog. The
 * user name and remember-me flag are those of the stored CVP user; the device id is the session's.
 * The result is the new CVP auth, which CvpAuthRepository also saves.
 */
public final class AuthManager implements CommandExecutor {
    public final AuthSession authSession;
    public final CvpAuthRepository cvpAuthRepository;

    public AuthManager(AuthSession authSession, CvpAuthRepository cvpAuthRepository) {
        this.authSession = authSession;
        this.cvpAuthRepository = cvpAuthRepository;
    }

    @Override
    public final io.reactivex.Single execute(String password) {
        CvpAuthCache cache = cvpAuthRepository.authCacheRelay.c0();
        CvpUser user = cache != null ? cache.user : null;
        Auth auth = authSession.getCurrentAuth();
        if (user == null || user.username == null || auth == null) {
            return io.reactivex.Single.error(new IllegalStateException("No signed-in user to re-authenticate"));
        }
        NewSignInCredentials credentials = new NewSignInCredentials(user.username, password);
        return cvpAuthRepository.signIn(credentials, auth.getDeviceId(), user.isOverride);
    }
}
