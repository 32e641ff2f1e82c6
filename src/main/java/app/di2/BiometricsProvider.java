/*
 * Builds one of two repositories on each get() call, picked by kind, which the chosen constructor
 * fixes. The overload taking an AppModule first sets kind 0 and builds a BiometricRepository from
 * six suppliers. The overload without it sets kind 1, stores a seventh supplier in moduleProvider
 * and builds a PinRepository. In kind 1 the suppliers no longer match their field names:
 * biometricsProvider must yield a LifecycleTracker, applicationMonitorProvider an AuthSession,
 * authRepositoryProvider a VehicleRepository, featureToggleProvider a BiometricRepository and
 * moduleProvider a ChangePinManager. A mismatch fails with ClassCastException in get().
 */
package app.di2;

import app.auth.AuthSession;
import app.biometrics2.BiometricsRepository;
import app.biometrics3.BiometricRepository;
import app.biometrics3.BiometricSource;
import app.biometrics3.PinRepository;
import storage.SecureStorage;
import app.toggle.VehicleStreams;
import app.ui.LifecycleTracker;
import com.prireto.jaguar.api.pin.ChangePinManager;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class BiometricsProvider implements bg.b_2 {

    /**
     * Either 0 or 1, set by the constructor; get() treats any value other than 0 as the
     * PinRepository case.
     */
    public final int kind;
    /**
     * Holds the AppModule in kind 0 and a supplier of ChangePinManager in kind 1, so get() casts
     * it differently per kind.
     */
    public final Object moduleProvider;

    public final cg.a_2 biometricsProvider;
    public final cg.a_2 applicationMonitorProvider;
    public final cg.a_2 secureStorageProvider;
    public final cg.a_2 authRepositoryProvider;
    public final cg.a_2 featureToggleProvider;
    public final cg.a_2 localUserSettingsProvider;

    public BiometricsProvider(cg.a_2 biometricsProvider,
                              cg.a_2 applicationMonitorProvider,
                              cg.a_2 secureStorageProvider,
                              cg.a_2 authRepositoryProvider,
                              cg.a_2 featureToggleProvider,
                              cg.a_2 localUserSettingsProvider,
                              cg.a_2 moduleProvider) {
        // This overload takes moduleProvider as its last parameter, while the kind 0 overload
        // takes the module first; the first argument's type decides which one a call binds to.
        this.kind = 1;
        this.biometricsProvider = biometricsProvider;
        this.applicationMonitorProvider = applicationMonitorProvider;
        this.secureStorageProvider = secureStorageProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.featureToggleProvider = featureToggleProvider;
        this.localUserSettingsProvider = localUserSettingsProvider;
        this.moduleProvider = moduleProvider;
    }

    public BiometricsProvider(AppModule module,
                              cg.a_2 biometricsProvider,
                              cg.a_2 applicationMonitorProvider,
                              cg.a_2 secureStorageProvider,
                              cg.a_2 authRepositoryProvider,
                              cg.a_2 featureToggleProvider,
                              cg.a_2 localUserSettingsProvider) {
        this.kind = 0;
        this.moduleProvider = module;
        this.biometricsProvider = biometricsProvider;
        this.applicationMonitorProvider = applicationMonitorProvider;
        this.secureStorageProvider = secureStorageProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.featureToggleProvider = featureToggleProvider;
        this.localUserSettingsProvider = localUserSettingsProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                AppModule module = (AppModule) moduleProvider;
                BiometricSource biometricSource = (BiometricSource) biometricsProvider.get();
                LifecycleTracker lifecycleTracker = (LifecycleTracker) applicationMonitorProvider.get();
                SecureStorage secureStorage = (SecureStorage) secureStorageProvider.get();
                AuthSession authSession = (AuthSession) authRepositoryProvider.get();
                VehicleStreams vehicleStreams = (VehicleStreams) featureToggleProvider.get();
                BiometricsRepository biometricsRepository = (BiometricsRepository) localUserSettingsProvider.get();
                // All six suppliers are called before module.getClass(), so a null module surfaces
                // as NullPointerException only after every dependency has been fetched.
                module.getClass();
                rg.i.e(biometricSource, "biometricsService");
                rg.i.e(lifecycleTracker, "applicationMonitor");
                rg.i.e(secureStorage, "secureStorage");
                rg.i.e(authSession, "authRepository");
                rg.i.e(vehicleStreams, "featureToggleRepository");
                rg.i.e(biometricsRepository, "localUserSettingsRepository");
                return new BiometricRepository(biometricSource, lifecycleTracker, secureStorage, authSession, vehicleStreams, biometricsRepository);
            default:
                // The field names here are those of kind 0: each supplier feeds the PinRepository
                // argument in the same position, and this branch makes no module check.
                LifecycleTracker lifecycleTracker2 = (LifecycleTracker) biometricsProvider.get();
                AuthSession authSession2 = (AuthSession) applicationMonitorProvider.get();
                SecureStorage secureStorage2 = (SecureStorage) secureStorageProvider.get();
                VehicleRepository vehicleRepository = (VehicleRepository) authRepositoryProvider.get();
                BiometricRepository biometricRepository = (BiometricRepository) featureToggleProvider.get();
                BiometricsRepository biometricsRepository2 = (BiometricsRepository) localUserSettingsProvider.get();
                ChangePinManager changePinManager = (ChangePinManager) ((cg.a_2) moduleProvider).get();
                return new PinRepository(lifecycleTracker2, authSession2, secureStorage2, vehicleRepository, biometricRepository, biometricsRepository2, changePinManager);
        }
    }
}
