/*
 * Builds a SchedulesPresenter2 each time get is called, from eleven injected providers. Each
 * provider is asked for its value in field order, and the results go in that same order to the
 * SchedulesPresenter2 constructor. The only state kept is the set of providers.
 */
package app.dranovo;

import analytics.AnalyticsTracker;

import app.cac.CacActiveUseCase;
import app.cac.CacStatusCount;

import app.climate.usecase.InProgressUseCase;

import app.schedule.DepartureScheduleSource;

import app.di.ServiceGraph;

import app.di.schedules.IxdaTorViewModel;

import app.inject.provider.Provider;
import inject.ScopedProvider;

import app.ui.ConnectivityMonitor;
import app.ui.DateFormatMonitor;

import app.vehicle2.VehicleTypeProvider;

import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter2;

import io.reactivex.Scheduler;

public final class EcoDranoVoViewModelProvider implements ScopedProvider {
    /**
     * The field names do not match the types they supply; for example chargeSchedules yields a
     * DepartureScheduleSource and timeFormatter a VehicleTypeProvider. Go by the type.
     */
    public final Provider<DepartureScheduleSource> chargeSchedules;
    public final Provider<VehicleTypeProvider> timeFormatter;
    public final Provider<DateFormatMonitor> clock;
    public final Provider<ConnectivityMonitor> resources;
    public final Provider<AnalyticsTracker> analytics;
    public final Provider<IxdaTorViewModel> tariffs;
    public final Provider<InProgressUseCase> chargeLimits;
    public final Provider<CacActiveUseCase> notifications;
    public final Provider<CacStatusCount> permissions;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> uiScheduler;

    /**
     * Parameters are stored by position, not by name: vehicleProvider goes to chargeSchedules,
     * sessionProvider to timeFormatter, and so on down to schedulerProvider2 into uiScheduler.
     * Keep this order aligned with the argument order in get.
     */
    public EcoDranoVoViewModelProvider(ServiceGraph.SessionProvider vehicleProvider, ServiceGraph.VehicleProvider sessionProvider, ServiceGraph.ApiProvider apiProvider, ServiceGraph.ServiceProvider serviceProvider, ServiceGraph.ResourceProvider resourceProvider, ServiceGraph.ClockProvider clockProvider, ServiceGraph.RepositoryProvider configProvider, ServiceGraph.ConfigProvider contextProvider, ServiceGraph.ContextProvider mainThreadSchedulerProvider, ServiceGraph.MainThreadSchedulerProvider schedulerProvider, ServiceGraph.SchedulerProvider schedulerProvider2) {
        this.chargeSchedules = vehicleProvider;
        this.timeFormatter = sessionProvider;
        this.clock = apiProvider;
        this.resources = serviceProvider;
        this.analytics = resourceProvider;
        this.tariffs = clockProvider;
        this.chargeLimits = configProvider;
        this.notifications = contextProvider;
        this.permissions = mainThreadSchedulerProvider;
        this.ioScheduler = schedulerProvider;
        this.uiScheduler = schedulerProvider2;
    }

    @Override // inject.ScopedProvider
    public final Object get() {
        // All values are fetched before construction, so a provider that throws stops the build
        // before SchedulesPresenter2 is created.
        DepartureScheduleSource chargeSchedules = this.chargeSchedules.get();
        VehicleTypeProvider timeFormatter = this.timeFormatter.get();
        DateFormatMonitor clock = this.clock.get();
        ConnectivityMonitor resources = this.resources.get();
        AnalyticsTracker analytics = this.analytics.get();
        IxdaTorViewModel tariffs = this.tariffs.get();
        InProgressUseCase chargeLimits = this.chargeLimits.get();
        CacActiveUseCase notifications = this.notifications.get();
        CacStatusCount permissions = this.permissions.get();
        Scheduler ioScheduler = this.ioScheduler.get();

        // The argument order must match SchedulesPresenter2's constructor; uiScheduler is fetched
        // inline as the last argument.
        return new SchedulesPresenter2(chargeSchedules, timeFormatter, clock, resources, analytics, tariffs, chargeLimits, notifications, permissions, ioScheduler, this.uiScheduler.get());
    }
}
