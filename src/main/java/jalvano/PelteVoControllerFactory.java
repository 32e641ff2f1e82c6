package jalvano;

import app.auth.AuthSession;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import app.remote2.LocalNotificationService;
import storage.SecureStorage;
import app.ui.LocaleProvider;

/**
 * Builds a new PelteVoRepository on every get(). Each provider is queried again at that
 * moment, so nothing is cached here.
 */
public final class PelteVoControllerFactory implements bg.b_2 {
    public final cg.a_2<VehicleRepository> vehicleRepositoryProvider;
    public final cg.a_2<PelteVoService> pelteVoServiceProvider;
    /**
     * Field names do not follow their types. solleTorProvider supplies
     * LocalNotificationService, restClientProvider AuthSession, authProvider SecureStorage and
     * errorMapperProvider LocaleProvider.
     */
    public final cg.a_2<LocalNotificationService> solleTorProvider;
    public final cg.a_2<AuthSession> restClientProvider;
    public final cg.a_2<SecureStorage> authProvider;
    public final cg.a_2<io.reactivex.Scheduler> schedulerProvider;
    public final cg.a_2<LocaleProvider> errorMapperProvider;

    public PelteVoControllerFactory(cg.a_2<VehicleRepository> vehicleRepositoryProvider, cg.a_2<PelteVoService> pelteVoServiceProvider, cg.a_2<LocalNotificationService> solleTorProvider, cg.a_2<AuthSession> restClientProvider, cg.a_2<SecureStorage> authProvider, cg.a_2<io.reactivex.Scheduler> schedulerProvider, cg.a_2<LocaleProvider> errorMapperProvider) {
      this.vehicleRepositoryProvider = vehicleRepositoryProvider;
      this.pelteVoServiceProvider = pelteVoServiceProvider;
      this.solleTorProvider = solleTorProvider;
      this.restClientProvider = restClientProvider;
      this.authProvider = authProvider;
      this.schedulerProvider = schedulerProvider;
      this.errorMapperProvider = errorMapperProvider;
    }

    @Override
    public final Object get() {
      VehicleRepository vehicleRepository = this.vehicleRepositoryProvider.get();
      PelteVoService pelteVoService = this.pelteVoServiceProvider.get();
      LocalNotificationService solleTor = this.solleTorProvider.get();
      AuthSession restClient = this.restClientProvider.get();
      SecureStorage auth = this.authProvider.get();
      io.reactivex.Scheduler schedulers = this.schedulerProvider.get();
      LocaleProvider errorMapper = this.errorMapperProvider.get();

      // Arguments are passed in the same order as the providers are declared. Keep that order in
      // step with the PelteVoRepository constructor.
      return new PelteVoRepository(vehicleRepository, pelteVoService, solleTor, restClient, auth, schedulers, errorMapper);
    }
}
