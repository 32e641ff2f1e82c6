/*
 * Provider that builds a new VehicleRepository from thirteen providers each time get is called.
 * Eleven of them come from the constructor. The expiry status calculator and subscription package
 * mapper providers are the shared factory INSTANCE values, set inside the constructor rather than
 * passed in. get resolves every provider in field order and passes the results by position to
 * VehicleRepository.
 */
package app.vehicle2;

import app.auth.AuthSession;
import app.error.ErrorReporter;
import app.injection2.ExpiryStatusCalculator;
import app.injection2.ExpiryStatusCalculatorFactory;
import app.injection2.SubscriptionPackageMapper;
import app.injection2.SubscriptionPackageMapperFactory;
import app.remote2.RemoteFunctionApi;
import app.toggle.VehicleStreams;
import app.ui.LocaleProvider;
import app.user.UserInfoRepository;
import analytics.AnalyticsTracker;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleService;
import feature.subscriptions.list.SubscriptionsRepository;
import storage.SecureStorage;

public final class VehicleRepositoryFactory implements bg.b_2 {
    public final cg.a_2<AuthSession> client;
    public final cg.a_2<UserInfoRepository> settings;
    public final cg.a_2<VehicleService> vehicleService;
    public final cg.a_2<RemoteFunctionApi> deviceStore;
    public final cg.a_2<SecureStorage> tokenStore;
    public final cg.a_2<ErrorReporter> sessionStore;
    public final cg.a_2<VehicleStreams> statusStore;
    public final cg.a_2<SubscriptionsRepository> subscriptionRepository;
    public final cg.a_2<ExpiryStatusCalculator> packageMapper;
    public final cg.a_2<SubscriptionPackageMapper> subscriptionFilter;
    public final cg.a_2<AnalyticsTracker> preferences;
    public final cg.a_2<io.reactivex.n_2> scheduler;
    public final cg.a_2<LocaleProvider> featureFlags;

    /**
     * The parameters are raw providers, so a provider of the wrong type only shows up as a
     * ClassCastException when get reads it. Parameters map to fields by the assignments below; for
     * example, vehicleExpiryNotificationStore is stored in sessionStore.
     */
    public VehicleRepositoryFactory(cg.a_2 auth, cg.a_2 settings, cg.a_2 vehicleApi, cg.a_2 remoteFunctionApi,
                                    cg.a_2 secureStorage, cg.a_2 vehicleExpiryNotificationStore,
                                    cg.a_2 vehicleStreams, cg.a_2 subscriptionsRepository,
                                    cg.a_2 analyticsTracker, cg.a_2 scheduler, cg.a_2 getCachedLocusData) {
        // Both factories come from their InstanceHolder singletons, so every
        // VehicleRepositoryFactory holds the same two.
        ExpiryStatusCalculatorFactory expiryStatusCalculatorFactorys = ExpiryStatusCalculatorFactory.InstanceHolder.INSTANCE;
        SubscriptionPackageMapperFactory subscriptionPackageMapperFactorys = SubscriptionPackageMapperFactory.InstanceHolder.INSTANCE;
        this.client = auth;
        this.settings = settings;
        this.vehicleService = vehicleApi;
        this.deviceStore = remoteFunctionApi;
        this.tokenStore = secureStorage;
        // This provider is later read as an ErrorReporter and passed to VehicleRepository in the
        // expiry notification store position.
        this.sessionStore = vehicleExpiryNotificationStore;
        this.statusStore = vehicleStreams;
        this.subscriptionRepository = subscriptionsRepository;
        this.packageMapper = expiryStatusCalculatorFactorys;
        this.subscriptionFilter = subscriptionPackageMapperFactorys;
        this.preferences = analyticsTracker;
        this.scheduler = scheduler;
        this.featureFlags = getCachedLocusData;
    }

    @Override
    public final Object get() {
        AuthSession auth = this.client.get();
        UserInfoRepository settings = this.settings.get();
        VehicleService vehicleService = this.vehicleService.get();
        RemoteFunctionApi remoteFunctionApi = this.deviceStore.get();
        SecureStorage secureStorage = this.tokenStore.get();
        ErrorReporter expiryNotificationStore = this.sessionStore.get();
        VehicleStreams vehicleStreams = this.statusStore.get();
        SubscriptionsRepository subscriptionsRepository = this.subscriptionRepository.get();
        // These two values come from the singleton factories set at construction, not from any
        // constructor argument.
        ExpiryStatusCalculator expiryStatusCalculatorFactory = this.packageMapper.get();
        SubscriptionPackageMapper subscriptionPackageMapperFactory = this.subscriptionFilter.get();
        AnalyticsTracker analyticsTracker = this.preferences.get();
        io.reactivex.n_2 scheduler = this.scheduler.get();
        LocaleProvider getCachedLocusData = this.featureFlags.get();
        return new VehicleRepository(
                auth,
                settings,
                vehicleService,
                remoteFunctionApi,
                secureStorage,
                expiryNotificationStore,
                vehicleStreams,
                subscriptionsRepository,
                expiryStatusCalculatorFactory,
                subscriptionPackageMapperFactory,
                analyticsTracker,
                scheduler,
                getCachedLocusData);
    }
}
