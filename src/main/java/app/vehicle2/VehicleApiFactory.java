/*
 * Provider that builds a new VehicleService from eleven injected providers. The constructor only
 * stores the providers, and nothing is resolved until get is called. get calls each provider once,
 * in field order, and passes the results by position to the VehicleService constructor. The order
 * of these calls and arguments must therefore stay aligned with VehicleService's parameter list,
 * whatever the fields are named.
 */
package app.vehicle2;

import app.environment.EnvironmentRepository;
import app.logging.NetworkEventPublisher;
import app.remote.vehicle.RemoteScreenRepository;
import app.vehicle4.VehicleStatusMapper;
import analytics.AnalyticsTracker;
import com.google.gson.Gson;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.vehicle.VehicleService;
import com.prireto.jaguar.logger.EventLogger;

public final class VehicleApiFactory implements bg.b_2 {
    public final cg.a_2<okhttp3.OkHttpClient> httpClient;
    public final cg.a_2<Gson> gson;
    public final cg.a_2<RemoteScreenRepository> authTokenProvider;
    public final cg.a_2<EnvironmentRepository> deviceIdProvider;
    public final cg.a_2<VehicleStatusMapper> userPreferencesStore;
    /**
     * Filled from the constructor parameter statusApi.
     */
    public final cg.a_2<EmptyModule> remoteApi;
    public final cg.a_2<ApiErrorResponseMapper> errorResponseMapper;
    public final cg.a_2<io.reactivex.n_2> scheduler;
    public final cg.a_2<EventLogger> logger;
    public final cg.a_2<NetworkEventPublisher> clock;
    public final cg.a_2<AnalyticsTracker> preferences;

    public VehicleApiFactory(cg.a_2<okhttp3.OkHttpClient> httpClient, cg.a_2<Gson> gson, cg.a_2<RemoteScreenRepository> authTokenProvider,
            cg.a_2<EnvironmentRepository> deviceIdProvider, cg.a_2<VehicleStatusMapper> userPreferencesStore,
            cg.a_2<EmptyModule> statusApi, cg.a_2<ApiErrorResponseMapper> errorResponseMapper,
            cg.a_2<io.reactivex.n_2> scheduler, cg.a_2<EventLogger> logger, cg.a_2<NetworkEventPublisher> clock,
            cg.a_2<AnalyticsTracker> preferences) {
        this.httpClient = httpClient;
        this.gson = gson;
        this.authTokenProvider = authTokenProvider;
        this.deviceIdProvider = deviceIdProvider;
        this.userPreferencesStore = userPreferencesStore;
        this.remoteApi = statusApi;
        this.errorResponseMapper = errorResponseMapper;
        this.scheduler = scheduler;
        this.logger = logger;
        this.clock = clock;
        this.preferences = preferences;
    }

    @Override
    public final Object get(){
        okhttp3.OkHttpClient httpClient = this.httpClient.get();
        Gson gson = this.gson.get();
        RemoteScreenRepository authTokenProvider = this.authTokenProvider.get();
        EnvironmentRepository deviceIdProvider = this.deviceIdProvider.get();
        VehicleStatusMapper userPreferencesStore = this.userPreferencesStore.get();
        EmptyModule remoteApi = this.remoteApi.get();
        ApiErrorResponseMapper errorResponseMapper = this.errorResponseMapper.get();
        io.reactivex.n_2 scheduler = this.scheduler.get();
        EventLogger logger = this.logger.get();
        NetworkEventPublisher clock = this.clock.get();
        AnalyticsTracker preferences = this.preferences.get();

        // A new VehicleService is created on every get; this factory keeps no instance between
        // calls.
        return new VehicleService(
                httpClient,
            gson,
            authTokenProvider,
            deviceIdProvider,
            userPreferencesStore,
            remoteApi,
            errorResponseMapper,
            scheduler,
            logger,
            clock,
            preferences
        );

    }
}
