/*
 * Wires a set of presenter factories from an AppComponent. The constructor wraps parent accessors
 * in small nested provider objects, hands them to three factories, and keeps each factory behind
 * SingletonProvider.create. Those provider objects only store the component, so nothing is fetched
 * from the parent while the graph is built; each accessor runs when a get() is called. getSession
 * is separate from this: it reads resources and locale from the parent at once and builds a new
 * formatter.
 */
package app.di;

import analytics.AnalyticsTracker;

import app.cac.CacActiveUseCase;
import app.cac.CacStatusCount;
import app.dranovo.EcoDranoVoPresenter;
import app.dranovo.EcoDranoVoViewModelProvider;
import app.climate.usecase.InProgressUseCase;
import app.di.schedules.IxdaTorViewModel;
import app.di.schedules.TariffScheduleViewModel;
import app.di2.AppComponent;
import app.onboarding2.ModuleFactory;
import app.schedule.DepartureScheduleSource;
import app.ui.ConnectivityMonitor;
import app.ui.DateFormatMonitor;
import app.ui.DateTimeFormatter2;
import app.ui.LocaleProvider;

import com.prireto.jaguar.api.cvp.ServiceFactory;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter2;

import inject.Provider;

import io.reactivex.n_2;

import inject.SingletonProvider;

import vehicle.ObservableFeature;

public final class ServiceGraph {
    public final AppComponent parent;
    /**
     * Set in the constructor to the singleton-wrapped EcoDranoVoViewModelProvider, whatever its
     * declared element type says.
     */
    public Provider<SchedulesPresenter2> modelProviderCache;
    /**
     * Kept as a field so that one instance serves two factories. Its get() returns the parent's
     * AnalyticsTracker.
     */
    public ResourceProvider resourceProvider;
    /**
     * The main-thread scheduler provider; this one instance is passed to all three factories.
     */
    public MainThreadSchedulerProvider apiProvider;
    /**
     * Singleton-wrapped ModuleFactory built from ModelProvider and the shared scheduler provider.
     */
    public Provider<EcoDranoVoPresenter> featureProvider;
    /**
     * Singleton-wrapped ServiceFactory built from the shared resource and scheduler providers.
     */
    public Provider<SchedulesPresenter> vehicleProvider;

    public ServiceGraph(AppComponent parent) {
        this.parent = parent;
        SessionProvider sessionProvider = new SessionProvider(parent);
        VehicleProvider vehicleProvider1 = new VehicleProvider(parent);
        ApiProvider apiProvider1 = new ApiProvider(parent);
        ServiceProvider serviceProvider = new ServiceProvider(parent);
        ResourceProvider resourceProvider = new ResourceProvider(parent);
        this.resourceProvider = resourceProvider;
        ClockProvider clockProvider = new ClockProvider(parent);
        RepositoryProvider repositoryProvider = new RepositoryProvider(parent);
        ConfigProvider configProvider = new ConfigProvider(parent);
        ContextProvider contextProvider = new ContextProvider(parent);
        MainThreadSchedulerProvider mainThreadSchedulerProvider = new MainThreadSchedulerProvider(parent);
        this.apiProvider = mainThreadSchedulerProvider;
        SchedulerProvider schedulerProvider = new SchedulerProvider(parent);
        // Arguments are matched by position, so this order of eleven providers is the contract
        // with EcoDranoVoViewModelProvider's constructor. Each provider's get() is declared to
        // return Object, so the concrete type is known only to the code that consumes it.
        this.modelProviderCache = SingletonProvider.create(new EcoDranoVoViewModelProvider(sessionProvider, vehicleProvider1, apiProvider1, serviceProvider, resourceProvider, clockProvider, repositoryProvider, configProvider, contextProvider, mainThreadSchedulerProvider, schedulerProvider));
        // ModelProvider is used only by ModuleFactory.
        ModelProvider modelProvider = new ModelProvider(parent);
        // These reads return the same instances assigned above, so the factories share providers
        // rather than getting copies.
        MainThreadSchedulerProvider apiProvider2 = this.apiProvider;
        this.featureProvider = SingletonProvider.create(new ModuleFactory(modelProvider, apiProvider2, 2));
        ResourceProvider resourceProvider1 = this.resourceProvider;
        MainThreadSchedulerProvider apiProvider3 = this.apiProvider;
        this.vehicleProvider = SingletonProvider.create(new ServiceFactory(resourceProvider1, apiProvider3, 5));
    }

    /**
     * Builds a new DateTimeFormatter2 on every call, unlike the singleton-wrapped fields. Both
     * parent values pass through the same c_2.c call that each nested provider applies to the
     * value it returns.
     */
    public final DateTimeFormatter2 getSession() {
        app.resources.ResourceProvider resources = parent.resourceProvider();
        com.google.gson.internal.c_2.c(resources);
        LocaleProvider localeProvider = parent.localeProvider();
        com.google.gson.internal.c_2.c(localeProvider);
        return new DateTimeFormatter2(resources, localeProvider);
    }

    // Each nested provider hands out one dependency of the parent component, checked for null.
    public static final class SessionProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public SessionProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Returns the parent's DepartureScheduleSource, which is the first argument to
            // EcoDranoVoViewModelProvider.
            DepartureScheduleSource scheduleSource = appComponent.departureScheduleSource();
            com.google.gson.internal.c_2.c(scheduleSource);
            return scheduleSource;
        }
    }

    /**
     * Returns the parent's DateFormatMonitor, which is the third EcoDranoVoViewModelProvider
     * argument.
     */
    public static final class ApiProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public ApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DateFormatMonitor dateFormatMonitor = appComponent.dateFormatMonitor();
            com.google.gson.internal.c_2.c(dateFormatMonitor);
            return dateFormatMonitor;
        }
    }

    /**
     * Returns the parent's VehicleTypeProvider, which is the second EcoDranoVoViewModelProvider
     * argument.
     */
    public static final class VehicleProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public VehicleProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            app.vehicle2.VehicleTypeProvider observableFeature = appComponent.vehicleTypeProvider();
            com.google.gson.internal.c_2.c(observableFeature);
            return observableFeature;
        }
    }

    /**
     * Returns the parent's ConnectivityMonitor, which is the fourth EcoDranoVoViewModelProvider
     * argument.
     */
    public static final class ServiceProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            ConnectivityMonitor connectivityMonitor = appComponent.connectivityMonitor();
            com.google.gson.internal.c_2.c(connectivityMonitor);
            return connectivityMonitor;
        }
    }

    /**
     * Returns the AnalyticsTracker, not resources. It is the fifth EcoDranoVoViewModelProvider
     * argument and also the first ServiceFactory argument.
     */
    public static final class ResourceProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public ResourceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            AnalyticsTracker resources = appComponent.analyticsTracker();
            com.google.gson.internal.c_2.c(resources);
            return resources;
        }
    }

    /**
     * Hands out the IxdaTorViewModel, which goes to the eco charge timer provider in the
     * clock slot.
     */
    public static final class ClockProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public ClockProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Passed as the sixth EcoDranoVoViewModelProvider argument.
            IxdaTorViewModel repositoryProvider = appComponent.ixdaTorViewModel();
            com.google.gson.internal.c_2.c(repositoryProvider);
            return repositoryProvider;
        }
    }

    /**
     * Returns the parent's InProgressUseCase, which is the seventh EcoDranoVoViewModelProvider
     * argument.
     */
    public static final class RepositoryProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            InProgressUseCase configAcsProvider = appComponent.inProgressUseCase();
            com.google.gson.internal.c_2.c(configAcsProvider);
            return configAcsProvider;
        }
    }

    /**
     * Returns the parent's CacActiveUseCase, which is the eighth EcoDranoVoViewModelProvider
     * argument.
     */
    public static final class ConfigProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            CacActiveUseCase cacActiveUseCase = appComponent.cacActiveUseCase();
            com.google.gson.internal.c_2.c(cacActiveUseCase);
            return cacActiveUseCase;
        }
    }

    /**
     * Returns the parent's CacStatusCount, which is the ninth EcoDranoVoViewModelProvider
     * argument.
     */
    public static final class ContextProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            CacStatusCount contextConfig = appComponent.cacStatusCount();
            com.google.gson.internal.c_2.c(contextConfig);
            return contextConfig;
        }
    }

    /**
     * Returns the parent's main-thread scheduler. This is the only provider given to all three
     * factories.
     */
    public static final class MainThreadSchedulerProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public MainThreadSchedulerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            io.reactivex.android.schedulers.b_2 mainThreadScheduler = appComponent.mainThreadScheduler();
            com.google.gson.internal.c_2.c(mainThreadScheduler);
            return mainThreadScheduler;
        }
    }

    /**
     * Returns the parent's computation scheduler, which is the last EcoDranoVoViewModelProvider
     * argument.
     */
    public static final class SchedulerProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public SchedulerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            n_2 computationScheduler = appComponent.computationScheduler();
            com.google.gson.internal.c_2.c(computationScheduler);
            return computationScheduler;
        }
    }

    /**
     * Returns the parent's TariffScheduleViewModel, for ModuleFactory only.
     */
    public static final class ModelProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public ModelProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            TariffScheduleViewModel departureRepository = appComponent.tariffScheduleViewModel();
            com.google.gson.internal.c_2.c(departureRepository);
            return departureRepository;
        }
    }
}
