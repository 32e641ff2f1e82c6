/*
 * Creates a new DeviceRegistrationRepository on each get(). It first reads an HTTP client, an
 * environment repository, an error mapper, a scheduler and a network event publisher from their
 * providers, in that order.
 */
package app.mapping;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;

import app.environment.EnvironmentRepository;

import app.logging.NetworkEventPublisher;

/**
 * Builds the {@link DeviceRegistrationRepository} from its injected dependencies.
 */
public final class PresenterFactory implements bg.b_2 {
    public final cg.a_2<okhttp3.OkHttpClient> clientProvider;
    public final cg.a_2<EnvironmentRepository> environmentRepositoryProvider;
    public final cg.a_2<ApiErrorResponseMapper> errorMapperProvider;
    public final cg.a_2<io.reactivex.n_2> schedulerProvider;
    public final cg.a_2<NetworkEventPublisher> eventPublisherProvider;

    /**
     * The parameter names differ from the fields they fill. The assignment order below, not the
     * names, decides which provider ends up in which field.
     */
    public PresenterFactory(cg.a_2<okhttp3.OkHttpClient> rxHttpClientProvider, cg.a_2<EnvironmentRepository> analyticsRepositoryProvider, cg.a_2<ApiErrorResponseMapper> errorMapperDaggerProvider, cg.a_2<io.reactivex.n_2> applicationSchedulerDaggerProvider, cg.a_2<NetworkEventPublisher> networkEventPublisherProvider) {
        this.clientProvider = rxHttpClientProvider;
        this.environmentRepositoryProvider = analyticsRepositoryProvider;
        this.errorMapperProvider = errorMapperDaggerProvider;
        this.schedulerProvider = applicationSchedulerDaggerProvider;
        this.eventPublisherProvider = networkEventPublisherProvider;
    }

    @Override
    public final Object get() {
        okhttp3.OkHttpClient httpClient = this.clientProvider.get();
        EnvironmentRepository environmentRepository = this.environmentRepositoryProvider.get();
        ApiErrorResponseMapper apiErrorResponseMapper = this.errorMapperProvider.get();
        io.reactivex.n_2 scheduler = this.schedulerProvider.get();
        NetworkEventPublisher networkEventPublisher = this.eventPublisherProvider.get();
        // The constructor takes its arguments in a different order from the fields: error mapper,
        // event publisher, environment repository, scheduler, then client.
        return new DeviceRegistrationRepository(apiErrorResponseMapper, networkEventPublisher, environmentRepository, scheduler, httpClient);
    }
}
