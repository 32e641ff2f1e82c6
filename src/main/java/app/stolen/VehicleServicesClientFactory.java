/*
 * Dependency-injection factory that builds a new VehicleServicesClient on each get() from six
 * dependencies, pulling each from its provider in the client's constructor order.
 */
package app.stolen;

import app.anr.ProfileStore;
import app.environment.EnvironmentRepository;
import app.logging.NetworkEventPublisher;

import inject.Factory;

import cg.Provider;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;

import io.reactivex.n_2;

import okhttp3.OkHttpClient;

public final class VehicleServicesClientFactory implements Factory {
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<ApiErrorResponseMapper> errorMapperProvider;
    public final Provider<EnvironmentRepository> configProvider;
    public final Provider<StolenStatusModule> moduleProvider;
    public final Provider<n_2> schedulerProvider;
    public final Provider<NetworkEventPublisher> handlerProvider;

    /**
     * The scheduler provider arrives as the profileStore parameter and is stored in
     * schedulerProvider; the other five map by name.
     */
    public VehicleServicesClientFactory(cg.Provider<OkHttpClient> clientProvider, cg.Provider<ApiErrorResponseMapper> errorMapperProvider, cg.Provider<EnvironmentRepository> configProvider, cg.Provider<StolenStatusModule> moduleProvider, ProfileStore profileStore, cg.Provider<NetworkEventPublisher> handlerProvider) {
        this.clientProvider = clientProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.configProvider = configProvider;
        this.moduleProvider = moduleProvider;
        this.schedulerProvider = profileStore;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        // Every get() queries all six providers and constructs a new client, which subscribes to
        // the environment again in its constructor.
        OkHttpClient httpClient = this.clientProvider.get();
        ApiErrorResponseMapper apiErrorResponseMapper2 = this.errorMapperProvider.get();
        EnvironmentRepository configuration = this.configProvider.get();
        StolenStatusModule stolenModule = this.moduleProvider.get();

        n_2 sc = this.schedulerProvider.get();

        NetworkEventPublisher eventHandler = this.handlerProvider.get();
        // Argument order must match the VehicleServicesClient constructor; only the types keep it
        // checked, and the scheduler is the sole n_2.
        return new VehicleServicesClient(httpClient, apiErrorResponseMapper2, configuration, stolenModule, sc, eventHandler);
    }
}
