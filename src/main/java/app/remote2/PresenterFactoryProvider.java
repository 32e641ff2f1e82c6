/*
 * Builds either RemoteFunctionApi or ConnectivityGatedSource on each get() call, reading all five
 * providers and casting their values to the types the chosen constructor needs. The value a
 * provider must yield depends on caseIndex, not on the field it is stored in: in case 0 the first
 * provider yields an OkHttpClient and the fourth a scheduler, while in the other branch they yield
 * an AuthSession and a VehicleRepository.
 */
package app.remote2;

import app.auth.AuthSession;
import app.environment.EnvironmentRepository;
import app.logging.NetworkEventPublisher;
import app.mapping.VehicleSubscriptionManager;
import app.remote.ConnectivityGatedSource;
import app.toggle.VehicleStreams;
import app.ui.ConnectivityMonitor;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

// Builds one of two objects from five providers; caseIndex picks which one.
public final class PresenterFactoryProvider implements bg.b_2 {

    /**
     * Yields an OkHttpClient when caseIndex is 0 and an AuthSession otherwise.
     */
    public final cg.a_2 userInfoProvider;

    /**
     * Yields an ApiErrorResponseMapper for case 0 and VehicleStreams otherwise.
     */
    public final cg.a_2 errorMapperProvider;

    /**
     * Yields an EnvironmentRepository for case 0 and a VehicleSubscriptionManager otherwise.
     */
    public final cg.a_2 vehicleStatusProvider;

    /**
     * Yields a scheduler for case 0 and a VehicleRepository otherwise.
     */
    public final cg.a_2 ioSchedulerProvider;

    /**
     * Yields a NetworkEventPublisher for case 0 and a ConnectivityMonitor otherwise.
     */
    public final cg.a_2 journeyProvider;

    /**
     * Selects the built type: 0 gives RemoteFunctionApi, any other value gives
     * ConnectivityGatedSource.
     */
    public final int caseIndex;

    public PresenterFactoryProvider(
        cg.a_2 firstProvider,
        cg.a_2 secondProvider,
        cg.a_2 thirdProvider,
        cg.a_2 fourthProvider,
        cg.a_2 fifthProvider,
        int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.userInfoProvider = firstProvider;
        this.errorMapperProvider = secondProvider;
        this.vehicleStatusProvider = thirdProvider;
        this.ioSchedulerProvider = fourthProvider;
        this.journeyProvider = fifthProvider;
    }

    @Override
    public final Object get() {
        switch(caseIndex) {
        case 0:
            okhttp3.OkHttpClient httpClient = (okhttp3.OkHttpClient) this.userInfoProvider.get();
            ApiErrorResponseMapper apiErrorResponseMapper = (ApiErrorResponseMapper) this.errorMapperProvider.get();
            EnvironmentRepository environmentRepository = (EnvironmentRepository) this.vehicleStatusProvider.get();
            io.reactivex.n_2 ioScheduler = (io.reactivex.n_2) this.ioSchedulerProvider.get();
            NetworkEventPublisher eventPublisher = (NetworkEventPublisher) this.journeyProvider.get();
            // Argument order differs from provider order: the HTTP client, read first, is passed
            // last, and the error mapper, read second, is passed first.
            return new RemoteFunctionApi(apiErrorResponseMapper, eventPublisher, environmentRepository, ioScheduler, httpClient);
        default:
            AuthSession authSession = (AuthSession) this.userInfoProvider.get();
            VehicleStreams vehicleStreams = (VehicleStreams) this.errorMapperProvider.get();
            VehicleSubscriptionManager vehicleSubscriptionManager = (VehicleSubscriptionManager) this.vehicleStatusProvider.get();
            VehicleRepository vehicleRepository = (VehicleRepository) this.ioSchedulerProvider.get();
            ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.journeyProvider.get();
            // Here the five values are passed in the same order the providers are read.
            return new ConnectivityGatedSource(authSession, vehicleStreams, vehicleSubscriptionManager, vehicleRepository, connectivityMonitor);
        }
    }
}
