/*
 * Creates a new ServiceStatusSource on every get call from seven providers, one for each argument
 * of that class's constructor. The constructor only stores the providers. Each get asks every
 * provider again, in the order the source's constructor lists its arguments. The constructor takes
 * raw provider types and assigns them to typed fields. A provider yielding the wrong type
 * therefore shows up only in get, as a ClassCastException when its result is assigned.
 */
package app.main2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class ServiceStatusSourceFactory implements bg.b_2 {
    /**
     * Fields follow the ServiceStatusSource argument order; a new dependency there needs a
     * provider field here, a constructor parameter and a matching get call.
     */
    public final cg.a_2<app.auth.AuthSession> authRepositoryProvider;
    public final cg.a_2<com.prireto.jaguar.api.registration.BaiduPushRepository> notificationRegistrationRepositoryProvider;
    public final cg.a_2<feature.subscriptions.list.FeatureToggleServicesSource> activeServicesUseCaseProvider;
    public final cg.a_2<app.ui.LifecycleTracker> applicationMonitorProvider;
    public final cg.a_2<app.ui.ConnectivityMonitor> networkConnectionWatcherProvider;
    public final cg.a_2<VehicleRepository> vehicleRepositoryProvider;
    public final cg.a_2<io.reactivex.n_2> computationSchedulerProvider;

    public ServiceStatusSourceFactory(cg.a_2 authRepositoryProvider, cg.a_2 notificationRegistrationRepositoryProvider,
                                      cg.a_2 activeServicesUseCaseProvider, cg.a_2 applicationMonitorProvider,
                                      cg.a_2 networkConnectionWatcherProvider, cg.a_2 vehicleRepositoryProvider,
                                      cg.a_2 computationSchedulerProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.notificationRegistrationRepositoryProvider = notificationRegistrationRepositoryProvider;
        this.activeServicesUseCaseProvider = activeServicesUseCaseProvider;
        this.applicationMonitorProvider = applicationMonitorProvider;
        this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
    }

    @Override
    public final Object get() {
        app.auth.AuthSession authRepository = this.authRepositoryProvider.get();
        com.prireto.jaguar.api.registration.BaiduPushRepository notificationRegistrationRepository = this.notificationRegistrationRepositoryProvider.get();
        feature.subscriptions.list.FeatureToggleServicesSource activeServicesUseCase = this.activeServicesUseCaseProvider.get();
        app.ui.LifecycleTracker applicationMonitor = this.applicationMonitorProvider.get();
        app.ui.ConnectivityMonitor networkConnectionWatcher = this.networkConnectionWatcherProvider.get();
        VehicleRepository vehicleRepository = this.vehicleRepositoryProvider.get();
        io.reactivex.n_2 computationScheduler = this.computationSchedulerProvider.get();

        // Each call builds a separate source, so two sources share only whatever instances the
        // providers return.
        return new ServiceStatusSource(authRepository, notificationRegistrationRepository, activeServicesUseCase, applicationMonitor, networkConnectionWatcher, vehicleRepository, computationScheduler);
    }
}
