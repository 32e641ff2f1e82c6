/*
 * Builds a new EccClimatePresenter on each get call by pulling one instance from each of eighteen
 * providers and passing them in constructor order. Seventeen providers arrive through the
 * constructor. The date utilities provider is not a parameter but is taken from a shared holder
 * instance. The field names do not describe what each provider yields, so the declared type
 * parameter shows what each one supplies.
 */
package app.climate3;

import app.climate.TemperatureFormatter;
import app.climate.analytics.ClimateTracker;
import app.climate.usecase.HasActiveServicesUseCase;
import app.di3.DateUtils;
import app.di3.DateUtilsProvider;
import app.foh.climate.ActiveFohStatusUseCase;
import app.main2.TransportModeUseCase;
import app.main2.VehicleAvailabilitySource;
import app.remote2.RemoteEngineService;
import app.remote3.RemoteFunctionModule;
import app.resources.ResourceProvider;
import app.user.UserInfoRepository;
import app.vehicle2.VehicleTypeProvider;

import inject.Factory;

import cg.Provider;

import climate.CacStatusProvider;
import climate.ClimateTargetStatusProvider;
import climate.ClimateTypeProvider;
import climate.TemperatureProvider;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.n_2;

/**
 * Each get returns a fresh presenter. Whether its dependencies are shared between presenters
 * depends on the providers themselves.
 */
public final class ViewModelFactory implements Factory {
    public final Provider<VehicleAvailabilitySource> accountProvider;
    public final Provider<ResourceProvider> analyticsProvider;
    public final Provider<UserInfoRepository> cacheProvider;
    public final Provider<CacStatusProvider> configProvider;
    public final Provider<ClimateTypeProvider> connectivityProvider;
    public final Provider<ClimateTargetStatusProvider> credentialsProvider;
    public final Provider<DateUtils> dateUtilsProvider;
    public final Provider<TemperatureFormatter> errorHandlerProvider;
    public final Provider<n_2> ioSchedulerProvider;
    public final Provider<ClimateTracker> navigatorProvider;
    public final Provider<RemoteEngineService> profileProvider;
    public final Provider<HasActiveServicesUseCase> remoteFunctionProvider;
    public final Provider<n_2> schedulerProvider;
    public final Provider<ActiveFohStatusUseCase> sessionKeyProvider;
    public final Provider<VehicleTypeProvider> sessionProvider;
    public final Provider<TemperatureProvider> tokenProvider;
    public final Provider<VehicleRepository> vehicleRepositoryProvider;
    public final Provider<TransportModeUseCase> vehicleSelectorProvider;

    /**
     * Parameters map by position. provider1 is the vehicle repository and provider2 the remote
     * engine service, through provider12 for the second scheduler. provider13 to provider17 fill
     * the resource, vehicle type, temperature formatter, FOH status and CAC status slots. The
     * parameters are raw Provider types, so swapping two arguments compiles but yields the wrong
     * dependency at get time.
     */
    public ViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16, Provider provider17) {
        // Date utilities come from the holder rather than a constructor argument, so every factory
        // uses that same provider instance.
        DateUtilsProvider dateUtilsProvider = DateUtilsProvider.Holder.instance;
        this.vehicleRepositoryProvider = provider;
        this.profileProvider = provider2;
        this.tokenProvider = provider3;
        this.credentialsProvider = provider4;
        this.cacheProvider = provider5;
        this.vehicleSelectorProvider = provider6;
        this.accountProvider = provider7;
        this.connectivityProvider = provider8;
        this.navigatorProvider = provider9;
        this.remoteFunctionProvider = provider10;
        // The two scheduler providers share one type and are kept apart only by position.
        // provider11 fills schedulerProvider and provider12 fills ioSchedulerProvider, and get
        // passes them to the presenter in that order.
        this.schedulerProvider = provider11;
        this.ioSchedulerProvider = provider12;
        this.dateUtilsProvider = dateUtilsProvider;
        this.analyticsProvider = provider13;
        this.sessionProvider = provider14;
        this.errorHandlerProvider = provider15;
        this.sessionKeyProvider = provider16;
        this.configProvider = provider17;
    }

    @Override // cg.Provider
    public final Object get() {
        // Every provider is queried on each call, so a provider that builds new instances gives
        // each presenter its own copy.
        VehicleRepository vehicleRepository = this.vehicleRepositoryProvider.get();
        RemoteEngineService remoteEngineService = this.profileProvider.get();
        TemperatureProvider temperatureProvider = this.tokenProvider.get();
        ClimateTargetStatusProvider climateTargetStatusProvider = this.credentialsProvider.get();
        UserInfoRepository userInfoRepository = this.cacheProvider.get();
        TransportModeUseCase transportModeUseCase = this.vehicleSelectorProvider.get();
        VehicleAvailabilitySource vehicleAvailabilitySource = this.accountProvider.get();
        ClimateTypeProvider climateTypeProvider = this.connectivityProvider.get();
        ClimateTracker climateTracker = this.navigatorProvider.get();
        HasActiveServicesUseCase hasActiveServicesUseCase = this.remoteFunctionProvider.get();
        n_2 scheduler = this.schedulerProvider.get();
        n_2 ioScheduler = this.ioSchedulerProvider.get();
        DateUtils dateUtils = this.dateUtilsProvider.get();
        ResourceProvider resourceProvider = this.analyticsProvider.get();
        VehicleTypeProvider vehicleTypeProvider = this.sessionProvider.get();
        TemperatureFormatter temperatureFormatter = this.errorHandlerProvider.get();
        ActiveFohStatusUseCase activeFohStatusUseCase = this.sessionKeyProvider.get();
        CacStatusProvider cacStatusProvider = this.configProvider.get();
        // Argument order must match the presenter constructor. The two schedulers share a type, so
        // swapping them would not be caught by the compiler.
        return new EccClimatePresenter(vehicleRepository, remoteEngineService, temperatureProvider, climateTargetStatusProvider, userInfoRepository, transportModeUseCase, vehicleAvailabilitySource, climateTypeProvider, climateTracker, hasActiveServicesUseCase, scheduler, ioScheduler, dateUtils, resourceProvider, vehicleTypeProvider, temperatureFormatter, activeFohStatusUseCase, cacStatusProvider);
    }
}
