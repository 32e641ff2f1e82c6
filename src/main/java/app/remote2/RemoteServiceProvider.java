/*
 * Supplies a RemoteCommandCoordinator from twelve injected providers. The constructor only stores
 * the providers, and nothing is resolved until get() is called. Each call to get() pulls one value
 * from every provider and passes them to a new coordinator. The values reach the coordinator by
 * position, so the order of the get() calls must follow its constructor's parameter order.
 */
package app.remote2;

import cg.Provider;
import com.prireto.jaguar.api.remote.RemoteCommandCoordinator;
import com.prireto.jaguar.api.remote.cac.CacViewModel;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import app.di.schedules.IxdaTorViewModel;
import app.di.schedules.TariffScheduleViewModel;
import app.stolen.StolenStatusViewModel;
import app.brironix.BriroNixRepository;
import app.solvonix.WauaRepository;
import inject.ScopedProvider;

public final class RemoteServiceProvider implements ScopedProvider {
    public final Provider<RemoteFunctionPresenter2> dataSource;
    public final Provider<RemoteFunctionPresenter> sessionProvider;
    public final Provider<RemoteEngineService> preferencesProvider;
    public final Provider<ProvisioningRemoteService> settingsProvider;
    public final Provider<VehicleRepository> vehicleRepositoryProvider;
    public final Provider<ServicePollDelay> userProvider;
    public final Provider<StolenStatusViewModel> analyticsProvider;
    public final Provider<BriroNixRepository> journeyProvider;
    public final Provider<IxdaTorViewModel> vehicleProvider;
    public final Provider<TariffScheduleViewModel> remoteCacheProvider;
    public final Provider<CacViewModel> cacProvider;
    public final Provider<WauaRepository> climateProvider;

    /**
     * Stores the twelve providers without calling any of them, so no dependency is created while
     * this object is built; everything waits for get().
     */
    public RemoteServiceProvider(Provider<RemoteFunctionPresenter2> dataSource, Provider<RemoteFunctionPresenter> sessionProvider, Provider<RemoteEngineService> preferencesProvider, Provider<ProvisioningRemoteService> settingsProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<ServicePollDelay> userProvider, Provider<StolenStatusViewModel> analyticsProvider, Provider<BriroNixRepository> journeyProvider, Provider<IxdaTorViewModel> vehicleProvider, Provider<TariffScheduleViewModel> remoteCacheProvider, Provider<CacViewModel> cacProvider, Provider<WauaRepository> climateProvider) {
        this.dataSource = dataSource;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.settingsProvider = settingsProvider;
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
        this.journeyProvider = journeyProvider;
        this.vehicleProvider = vehicleProvider;
        this.remoteCacheProvider = remoteCacheProvider;
        this.cacProvider = cacProvider;
        this.climateProvider = climateProvider;
    }

    @Override
    public final Object get() {
        // Every call builds a new coordinator. Whether the twelve dependencies are shared between
        // coordinators depends on what each Provider hands back. The argument order here, not the
        // field names, decides which value fills which constructor parameter.
        return new RemoteCommandCoordinator(this.dataSource.get(), this.sessionProvider.get(), this.preferencesProvider.get(), this.settingsProvider.get(), this.vehicleRepositoryProvider.get(), this.userProvider.get(), this.analyticsProvider.get(), this.journeyProvider.get(), this.vehicleProvider.get(), this.remoteCacheProvider.get(), this.cacProvider.get(), this.climateProvider.get());
    }
}
