package app.main2;

/**
 * Builds a new SignOutAllUseCase on every get() from 36 providers, one for each constructor
 * argument and in the constructor's order; a provider of another type fails with
 * ClassCastException in get().
 */
public final class SignOutAllUseCaseFactory implements cg.a_2<SignOutAllUseCase> {
    public final javax.inject.Provider<?> p1;
    public final javax.inject.Provider<?> p2;
    public final javax.inject.Provider<?> p3;
    public final javax.inject.Provider<?> p4;
    public final javax.inject.Provider<?> p5;
    public final javax.inject.Provider<?> p6;
    public final javax.inject.Provider<?> p7;
    public final javax.inject.Provider<?> p8;
    public final javax.inject.Provider<?> p9;
    public final javax.inject.Provider<?> p10;
    public final javax.inject.Provider<?> p11;
    public final javax.inject.Provider<?> p12;
    public final javax.inject.Provider<?> p13;
    public final javax.inject.Provider<?> p14;
    public final javax.inject.Provider<?> p15;
    public final javax.inject.Provider<?> p16;
    public final javax.inject.Provider<?> p17;
    public final javax.inject.Provider<?> p18;
    public final javax.inject.Provider<?> p19;
    public final javax.inject.Provider<?> p20;
    public final javax.inject.Provider<?> p21;
    public final javax.inject.Provider<?> p22;
    public final javax.inject.Provider<?> p23;
    public final javax.inject.Provider<?> p24;
    public final javax.inject.Provider<?> p25;
    public final javax.inject.Provider<?> p26;
    public final javax.inject.Provider<?> p27;
    public final javax.inject.Provider<?> p28;
    public final javax.inject.Provider<?> p29;
    public final javax.inject.Provider<?> p30;
    public final javax.inject.Provider<?> p31;
    public final javax.inject.Provider<?> p32;
    public final javax.inject.Provider<?> p33;
    public final javax.inject.Provider<?> p34;
    public final javax.inject.Provider<?> p35;
    public final javax.inject.Provider<?> p36;

    public SignOutAllUseCaseFactory(
            javax.inject.Provider<?> p1,
            javax.inject.Provider<?> p2,
            javax.inject.Provider<?> p3,
            javax.inject.Provider<?> p4,
            javax.inject.Provider<?> p5,
            javax.inject.Provider<?> p6,
            javax.inject.Provider<?> p7,
            javax.inject.Provider<?> p8,
            javax.inject.Provider<?> p9,
            javax.inject.Provider<?> p10,
            javax.inject.Provider<?> p11,
            javax.inject.Provider<?> p12,
            javax.inject.Provider<?> p13,
            javax.inject.Provider<?> p14,
            javax.inject.Provider<?> p15,
            javax.inject.Provider<?> p16,
            javax.inject.Provider<?> p17,
            javax.inject.Provider<?> p18,
            javax.inject.Provider<?> p19,
            javax.inject.Provider<?> p20,
            javax.inject.Provider<?> p21,
            javax.inject.Provider<?> p22,
            javax.inject.Provider<?> p23,
            javax.inject.Provider<?> p24,
            javax.inject.Provider<?> p25,
            javax.inject.Provider<?> p26,
            javax.inject.Provider<?> p27,
            javax.inject.Provider<?> p28,
            javax.inject.Provider<?> p29,
            javax.inject.Provider<?> p30,
            javax.inject.Provider<?> p31,
            javax.inject.Provider<?> p32,
            javax.inject.Provider<?> p33,
            javax.inject.Provider<?> p34,
            javax.inject.Provider<?> p35,
            javax.inject.Provider<?> p36) {
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.p9 = p9;
        this.p10 = p10;
        this.p11 = p11;
        this.p12 = p12;
        this.p13 = p13;
        this.p14 = p14;
        this.p15 = p15;
        this.p16 = p16;
        this.p17 = p17;
        this.p18 = p18;
        this.p19 = p19;
        this.p20 = p20;
        this.p21 = p21;
        this.p22 = p22;
        this.p23 = p23;
        this.p24 = p24;
        this.p25 = p25;
        this.p26 = p26;
        this.p27 = p27;
        this.p28 = p28;
        this.p29 = p29;
        this.p30 = p30;
        this.p31 = p31;
        this.p32 = p32;
        this.p33 = p33;
        this.p34 = p34;
        this.p35 = p35;
        this.p36 = p36;
    }

    public static SignOutAllUseCaseFactory create(
            javax.inject.Provider<?> p1,
            javax.inject.Provider<?> p2,
            javax.inject.Provider<?> p3,
            javax.inject.Provider<?> p4,
            javax.inject.Provider<?> p5,
            javax.inject.Provider<?> p6,
            javax.inject.Provider<?> p7,
            javax.inject.Provider<?> p8,
            javax.inject.Provider<?> p9,
            javax.inject.Provider<?> p10,
            javax.inject.Provider<?> p11,
            javax.inject.Provider<?> p12,
            javax.inject.Provider<?> p13,
            javax.inject.Provider<?> p14,
            javax.inject.Provider<?> p15,
            javax.inject.Provider<?> p16,
            javax.inject.Provider<?> p17,
            javax.inject.Provider<?> p18,
            javax.inject.Provider<?> p19,
            javax.inject.Provider<?> p20,
            javax.inject.Provider<?> p21,
            javax.inject.Provider<?> p22,
            javax.inject.Provider<?> p23,
            javax.inject.Provider<?> p24,
            javax.inject.Provider<?> p25,
            javax.inject.Provider<?> p26,
            javax.inject.Provider<?> p27,
            javax.inject.Provider<?> p28,
            javax.inject.Provider<?> p29,
            javax.inject.Provider<?> p30,
            javax.inject.Provider<?> p31,
            javax.inject.Provider<?> p32,
            javax.inject.Provider<?> p33,
            javax.inject.Provider<?> p34,
            javax.inject.Provider<?> p35,
            javax.inject.Provider<?> p36) {
        return new SignOutAllUseCaseFactory(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35, p36);
    }

    @Override
    public final SignOutAllUseCase get() {
        return new SignOutAllUseCase(
                (app.auth.AuthSession) p1.get(),
                (app.user.UserInfoRepository) p2.get(),
                (com.prireto.jaguar.api.vehicle.VehicleRepository) p3.get(),
                (app.stolen.StolenStatusViewModel) p4.get(),
                (app.di.features.VehiclePositionRepository) p5.get(),
                (app.cleanup.NoOpClearer) p6.get(),
                (app.renvavex.RenvaVexRepository) p7.get(),
                (app.remote2.VehicleHealthPresenter) p8.get(),
                (app.subscriptions.NotifiedSubscriptionsStore) p9.get(),
                (app.mapping.VehicleSubscriptionManager) p10.get(),
                (app.feedback.ReferenceIdStore) p11.get(),
                (com.prireto.jaguar.api.vehicle.AssistanceRepository) p12.get(),
                (app.biometrics2.BiometricsRepository) p13.get(),
                (app.di.schedules.TariffScheduleViewModel) p14.get(),
                (app.di.schedules.IxdaTorViewModel) p15.get(),
                (com.prireto.jaguar.feature.main.journeys.JourneyStore) p16.get(),
                (app.main2.SignOutUseCase) p17.get(),
                (app.main2.NotificationSyncUseCase) p18.get(),
                (feature.subscriptions.list.SubscriptionsRepository) p19.get(),
                (alarm4.DismissFlag) p20.get(),
                (app.mapprovider.MapProviderStore) p21.get(),
                (com.prireto.jaguar.api.cvp.CvpAuthRepository) p22.get(),
                (app.biometrics3.PinRepository) p23.get(),
                (app.remote2.ProvisioningRemoteService) p24.get(),
                (app.toggle.ToggleView) p25.get(),
                (app.main2.VehicleIdCache) p26.get(),
                (app.remote2.SelectedClimateManager) p27.get(),
                (app.remote2.TargetTemperatureStore) p28.get(),
                (app.di5.CloudNotifications) p29.get(),
                (app.main2.SettingsMigrator) p30.get(),
                (jalvano.PelteVoRepository) p31.get(),
                (app.alarm.ui.AlertStateSource) p32.get(),
                (peltevo.onboarding.PelteVoInformationStore) p33.get(),
                (com.prireto.jaguar.api.remote.cac.CacViewModel) p34.get(),
                (app.ev.notification.SyteNoViewModel) p35.get(),
                (app.solvonix.WauaRepository) p36.get());
    }
}
