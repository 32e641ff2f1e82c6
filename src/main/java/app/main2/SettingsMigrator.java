package app.main2;

public final class SettingsMigrator extends app.loader.LoaderManager {
    public final app.auth.AuthSession authRepository;
    public final com.prireto.jaguar.api.registration.BaiduPushRepository notificationRegistrationRepository;

    public SettingsMigrator(app.auth.AuthSession authRepository, com.prireto.jaguar.api.registration.BaiduPushRepository notificationRegistrationRepository) {
        rg.i.e(authRepository, "authRepository");
        rg.i.e(notificationRegistrationRepository, "notificationRegistrationRepository");
        this.authRepository = authRepository;
        this.notificationRegistrationRepository = notificationRegistrationRepository;
    }

    /**
     * Sign-out's first step: the stored push subscription, if any, is taken back with the session's
     * current auth. It is not an authorised call, which a declined privacy policy holds back, so
     * that signing out always finishes; a failure or nothing to take back gives FALSE.
     */
    @Override
    public final io.reactivex.o<Boolean> getObservable() {
        com.prireto.jaguar.api.data.Auth auth = this.authRepository.getCurrentAuth();
        com.prireto.jaguar.api.registration.PushSubscription subscription =
                this.notificationRegistrationRepository.getStoredSubscription().subscription;
        if (auth == null || subscription == null) {
            return io.reactivex.o.g(Boolean.FALSE);
        }
        return io.reactivex.o.of(this.notificationRegistrationRepository.unregister(auth, subscription)).j(Boolean.FALSE);
    }
}
