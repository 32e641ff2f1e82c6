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

    @Override
    public final io.reactivex.o<Boolean> getObservable() {
        app.peltevo.demo.CallbackAdapter accountManagementRepository = new app.peltevo.demo.CallbackAdapter(17, this);
        // The authorized call is built from CallbackAdapter kind 17 with this instance, so it
        // reaches notificationRegistrationRepository through this object. Boolean.FALSE is the
        // fixed value handed to j.
        return this.authRepository.callAuthorized(accountManagementRepository).j(Boolean.FALSE);
    }
}
