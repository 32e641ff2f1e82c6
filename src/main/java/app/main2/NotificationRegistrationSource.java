package app.main2;

import app.auth.AuthSession;
import app.peltevo.demo.CallbackAdapter;

import com.prireto.jaguar.api.registration.BaiduPushRepository;

/**
 * Registers this device's push target for the active vehicle with the backend, as an
 * authorised request (CallbackAdapter.execute builds it from notificationRegistrationRepository);
 * an expired session is refreshed and the request retried by AuthSession.
 */
@cg.b_2
public final class NotificationRegistrationSource extends app.loader.LoaderManager {
    public final AuthSession authSession;
    public final BaiduPushRepository notificationRegistrationRepository;

    public NotificationRegistrationSource(AuthSession authSession, BaiduPushRepository notificationRegistrationRepository) {
        rg.i.e(authSession, "authSession");
        rg.i.e(notificationRegistrationRepository, "notificationRegistrationRepository");
        this.authSession = authSession;
        this.notificationRegistrationRepository = notificationRegistrationRepository;
    }

    @Override
    public final io.reactivex.o getSingle() {
        return this.authSession.callAuthorized(new CallbackAdapter(0, this));
    }
}
