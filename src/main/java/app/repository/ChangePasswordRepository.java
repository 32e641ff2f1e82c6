/*
 * Groups the two sources the password change uses: remoteSource for the authorized security check
 * and password request, and localStore, which supplies the stored UserInfo.
 */
package app.repository;

import account.requests.PasswordResetRepository;
import app.user.UserInfoRepository;
import cg.Injectable;

@Injectable
public final class ChangePasswordRepository {
    public final PasswordResetRepository remoteSource;
    public final UserInfoRepository localStore;

    public ChangePasswordRepository(PasswordResetRepository passwordResetRepository, UserInfoRepository userInfoRepository) {
        this.remoteSource = passwordResetRepository;
        this.localStore = userInfoRepository;
    }
}
