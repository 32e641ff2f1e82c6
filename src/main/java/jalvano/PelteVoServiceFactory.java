/*
 * Assembles a PelteVoService from seven stored suppliers. The constructor only stores them. get()
 * reads each supplier and passes the results straight to the PelteVoService constructor, returning
 * it typed as Object, so callers must cast.
 */
package jalvano;

import com.google.gson.Gson;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import app.environment.EnvironmentRepository;
import app.logging.NetworkEventPublisher;
import app.remote.vehicle.RemoteScreenRepository;

/**
 * Creates a new PelteVoService on every get(). Each dependency is fetched from its provider
 * at that moment.
 */
public final class PelteVoServiceFactory implements bg.b_2 {
    public final cg.a_2<okhttp3.OkHttpClient> clientProvider;
    public final cg.a_2<Gson> gsonProvider;
    public final cg.a_2<EnvironmentRepository> environmentRepositoryProvider;
    public final cg.a_2<ApiErrorResponseMapper> errorResponseMapperProvider;
    public final cg.a_2<RemoteScreenRepository> remoteScreenRepositoryProvider;
    public final cg.a_2<io.reactivex.Scheduler> schedulerProvider;
    public final cg.a_2<NetworkEventPublisher> networkEventPublisherProvider;

    /**
     * Every supplier is stored as given and none is read until get() runs, so construction does
     * not touch any dependency.
     */
    public PelteVoServiceFactory(cg.a_2<okhttp3.OkHttpClient> clientProvider, cg.a_2<Gson> gsonProvider, cg.a_2<EnvironmentRepository> environmentRepositoryProvider, cg.a_2<ApiErrorResponseMapper> errorResponseMapperProvider, cg.a_2<RemoteScreenRepository> remoteScreenRepositoryProvider, cg.a_2<io.reactivex.Scheduler> schedulerProvider, cg.a_2<NetworkEventPublisher> networkEventPublisherProvider) {
      this.clientProvider = clientProvider;
      this.gsonProvider = gsonProvider;
      this.environmentRepositoryProvider = environmentRepositoryProvider;
      this.errorResponseMapperProvider = errorResponseMapperProvider;
      this.remoteScreenRepositoryProvider = remoteScreenRepositoryProvider;
      this.schedulerProvider = schedulerProvider;
      this.networkEventPublisherProvider = networkEventPublisherProvider;
    }

    /**
     * No null check happens here; whatever a supplier returns reaches the PelteVoService
     * constructor as is.
     */
    @Override
    public final Object get() {
      // Suppliers are read in declaration order, so any side effects of their get() calls happen
      // in that order too.
      okhttp3.OkHttpClient client = this.clientProvider.get();
      Gson gson = this.gsonProvider.get();
      EnvironmentRepository environmentRepository = this.environmentRepositoryProvider.get();
      ApiErrorResponseMapper errorResponseMapper = this.errorResponseMapperProvider.get();
      RemoteScreenRepository remoteScreenRepository = this.remoteScreenRepositoryProvider.get();
      io.reactivex.Scheduler scheduler = this.schedulerProvider.get();
      // This is the last value read; if an earlier get() throws, no PelteVoService is built and
      // the later suppliers are not read.
      NetworkEventPublisher networkEventPublisher = this.networkEventPublisherProvider.get();

      // Dependencies are passed in the same order as the providers are declared. Keep that order
      // in step with the PelteVoService constructor.
      return new PelteVoService(
                client,
                gson,
                environmentRepository,
                errorResponseMapper,
                remoteScreenRepository,
                scheduler,
                networkEventPublisher);
    }
}
