/*
 * Assembles a new VehicleSocketClient from nine suppliers each time get() runs, asking every
 * supplier once in field order and passing the values straight to the constructor. The AppModule
 * is held only for a null check made after all suppliers have been read. The two scheduler
 * suppliers are declared as Scheduler but their values are cast to io.reactivex.n_2, so each must
 * supply an object of that type or get() fails with ClassCastException.
 */
package app.di2;

import analytics.AnalyticsTracker;
import app.environment.EnvironmentRepository;
import app.main2.WebSocketToggleState;
import app.remote.vehicle.VehicleSocketClient;
import storage.SecureStorage;
import app.utils.StompClientFactory;
import com.google.gson.Gson;
import io.reactivex.Scheduler;
import okhttp3.OkHttpClient;

public final class WebSocketClientProvider implements bg.b_2 {

    public final AppModule module;
    public final cg.a_2<OkHttpClient> okHttpClientProvider;
    public final cg.a_2<Gson> gsonProvider;
    public final cg.a_2<EnvironmentRepository> environmentProvider;
    public final cg.a_2<StompClientFactory> stompSocketFactoryProvider;
    public final cg.a_2<Scheduler> ioSchedulerProvider;
    public final cg.a_2<Scheduler> computationSchedulerProvider;
    public final cg.a_2<SecureStorage> secureStorageProvider;
    public final cg.a_2<AnalyticsTracker> analyticsProvider;
    public final cg.a_2<WebSocketToggleState> webSocketAvailabilityProvider;

    /**
     * ioSchedulerProvider and computationSchedulerProvider share one type, so passing them in
     * swapped order compiles and gives the client each scheduler in the other's place.
     */
    public WebSocketClientProvider(AppModule module,
                                   cg.a_2<OkHttpClient> okHttpClientProvider,
                                   cg.a_2<Gson> gsonProvider,
                                   cg.a_2<EnvironmentRepository> environmentProvider,
                                   cg.a_2<StompClientFactory> stompSocketFactoryProvider,
                                   cg.a_2<Scheduler> ioSchedulerProvider,
                                   cg.a_2<Scheduler> computationSchedulerProvider,
                                   cg.a_2<SecureStorage> secureStorageProvider,
                                   cg.a_2<AnalyticsTracker> analyticsProvider,
                                   cg.a_2<WebSocketToggleState> webSocketAvailabilityProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
        this.environmentProvider = environmentProvider;
        this.stompSocketFactoryProvider = stompSocketFactoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
        this.secureStorageProvider = secureStorageProvider;
        this.analyticsProvider = analyticsProvider;
        this.webSocketAvailabilityProvider = webSocketAvailabilityProvider;
    }

    @Override
    public final Object get() {
        AppModule module = this.module;
        OkHttpClient httpClient = okHttpClientProvider.get();
        Gson gson = gsonProvider.get();
        EnvironmentRepository environmentRepository = environmentProvider.get();
        StompClientFactory stompClientFactory = stompSocketFactoryProvider.get();
        // The cast value is kept as io.reactivex.n_2 and passed on in that form, with ioScheduler
        // placed before computationScheduler.
        io.reactivex.n_2 ioScheduler = (io.reactivex.n_2) ioSchedulerProvider.get();
        io.reactivex.n_2 computationScheduler = (io.reactivex.n_2) computationSchedulerProvider.get();
        SecureStorage secureStorage = secureStorageProvider.get();
        AnalyticsTracker analyticsTracker = analyticsProvider.get();
        WebSocketToggleState webSocketAvailability = webSocketAvailabilityProvider.get();
        // This runs after all nine get() calls, so a null module is reported only once every
        // dependency has been created or fetched.
        module.getClass();
        rg.i.e(httpClient, "okHttpClient");
        rg.i.e(gson, "gson");
        rg.i.e(environmentRepository, "environmentRepository");
        rg.i.e(stompClientFactory, "stompSocketFactory");
        rg.i.e(ioScheduler, "ioScheduler");
        rg.i.e(computationScheduler, "computationScheduler");
        rg.i.e(secureStorage, "secureStorage");
        rg.i.e(analyticsTracker, "analytics");
        rg.i.e(webSocketAvailability, "webSocketAvailabilityUseCase");
        return new VehicleSocketClient(httpClient, gson, environmentRepository, stompClientFactory, ioScheduler, computationScheduler, secureStorage, analyticsTracker, webSocketAvailability);
    }
}
