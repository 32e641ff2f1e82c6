/*
 * Wires the IxdaTor presenter from an AppComponent and a NetworkModule. The constructor wraps
 * parent accessors in nested providers and combines some of them in intermediate factories. It
 * then passes twelve providers to IxdaTorPresenterFactory, kept behind SingletonProvider.create,
 * and creates a SubComponentProvider that builds SubComponents bound to this component. The nested
 * providers share their names with ServiceGraph's, but most of them wrap different accessors, so
 * each class here must be read on its own.
 */
package app.di;

import analytics.AnalyticsTracker;

import app.cac.CacStatusCount;
import app.dranovo.IxdaTorPresenter;
import app.dranovo.IxdaTorPresenterFactory;
import app.climate.ClimateNavUseCase;
import app.climate.ClockRateMonitor;
import app.climate.CountdownTimerUseCase;
import app.core.ServiceFactory;
import app.di.schedules.IxdaTorViewModel;
import app.di2.AppComponent;
import app.vehicle2.VehicleTypeProvider;
import app.ui.DateFormatMonitor;
import app.ui.LocaleProvider;
import app.vehicle.personalisation.ProviderFactory;

import inject.Provider;

import modules.ModuleProvider;

import proactive.SwitchingProvider;

import inject.SingletonProvider;

import vehicle.ObservableFeature;

public final class ViewModelComponent {
    /**
     * The field initialiser runs before the constructor body, so self already equals this when the
     * constructor hands this to SubComponentProvider.
     */
    public final ViewModelComponent self = this;
    public final AppComponent parent;
    /**
     * Singleton-wrapped IxdaTorPresenterFactory, assigned in the constructor.
     */
    public Provider<IxdaTorPresenter> featureComponentProvider;
    public SubComponentProvider subComponentFactory;

    public ViewModelComponent(NetworkModule networkModule, AppComponent parent) {
        this.parent = parent;
        SchedulerProvider schedulerProvider = new SchedulerProvider(parent);
        // NetworkModule is the only dependency here that is not taken from the parent component.
        ModuleProvider moduleProvider = new ModuleProvider(2, networkModule);
        ServiceProvider serviceProvider = new ServiceProvider(parent);
        VehicleProvider vehicleProvider = new VehicleProvider(parent);
        // The fully qualified name separates this class from the nested ServiceProvider passed
        // into it. The same class is built again below with other inputs and 5.
        app.main2.ServiceProvider serviceProvider3 = new app.main2.ServiceProvider(serviceProvider, vehicleProvider, 3);
        ApiProvider apiProvider = new ApiProvider(parent);
        ResourceProvider resourceProvider = new ResourceProvider(parent);
        ClockProvider clockProvider = new ClockProvider(parent);
        // vehicleProvider feeds both serviceProvider3 and this factory, so they share one
        // instance.
        ServiceFactory serviceFactory = new ServiceFactory(vehicleProvider, clockProvider, 5);
        RepositoryProvider repositoryProvider = new RepositoryProvider(parent);
        ConfigProvider configProvider = new ConfigProvider(parent);
        // configProvider goes into SwitchingProvider and is also passed directly as the ninth
        // presenter argument.
        SwitchingProvider switchingProvider = new SwitchingProvider(configProvider, 3);
        ModelProvider modelProvider = new ModelProvider(parent);
        SessionProvider sessionProvider = new SessionProvider(parent);
        app.main2.ServiceProvider serviceProvider5 = new app.main2.ServiceProvider(modelProvider, sessionProvider, 5);
        // modelProvider and sessionProvider each reach ProviderFactory twice: directly and through
        // serviceProvider5.
        ProviderFactory providerFactory = new ProviderFactory(modelProvider, serviceProvider5, sessionProvider, 3);
        ContextProvider contextProvider = new ContextProvider(parent);
        MainThreadSchedulerProvider mainThreadSchedulerProvider = new MainThreadSchedulerProvider(parent);
        // Arguments are matched by position, so this order of twelve providers is the contract
        // with IxdaTorPresenterFactory's constructor.
        this.featureComponentProvider = SingletonProvider.create(new IxdaTorPresenterFactory(schedulerProvider, moduleProvider, serviceProvider3, apiProvider, resourceProvider, serviceFactory, repositoryProvider, switchingProvider, configProvider, providerFactory, contextProvider, mainThreadSchedulerProvider));
        // this is passed while the constructor is still running; SubComponentProvider only stores
        // it and reads parent.self later, in get().
        SubComponentProvider subComponentFactory = new SubComponentProvider(this);
        this.subComponentFactory = subComponentFactory;
    }

    // Each nested provider hands out one dependency of the parent component, checked for null.
    public static final class MainThreadSchedulerProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public MainThreadSchedulerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Returns the parent's main-thread scheduler, which is the last
            // IxdaTorPresenterFactory argument.
            io.reactivex.android.schedulers.b_2 mainThreadScheduler = appComponent.mainThreadScheduler();
            com.google.gson.internal.c_2.c(mainThreadScheduler);
            return mainThreadScheduler;
        }
    }

    public static final class ContextProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Returns the parent's DateFormatMonitor, which is the eleventh presenter argument.
            DateFormatMonitor contextConfig = appComponent.dateFormatMonitor();
            com.google.gson.internal.c_2.c(contextConfig);
            return contextConfig;
        }
    }

    public static final class SessionProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public SessionProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Returns the parent's LocaleProvider, which reaches ProviderFactory both directly and
            // through serviceProvider5.
            LocaleProvider localeProvider = appComponent.localeProvider();
            com.google.gson.internal.c_2.c(localeProvider);
            return localeProvider;
        }
    }

    public static final class ModelProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public ModelProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // The fully qualified type is needed because the nested ResourceProvider class shadows
            // the simple name.
            app.resources.ResourceProvider resources = appComponent.resourceProvider();
            com.google.gson.internal.c_2.c(resources);
            return resources;
        }
    }

    public static final class ConfigProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Returns the parent's CacStatusCount, which is used both in SwitchingProvider and as
            // the ninth presenter argument.
            CacStatusCount cacStatusCount = appComponent.cacStatusCount();
            com.google.gson.internal.c_2.c(cacStatusCount);
            return cacStatusCount;
        }
    }

    public static final class RepositoryProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Returns the parent's VehicleCapabilityUseCase, which is the seventh presenter
            // argument.
            app.ixdator.VehicleCapabilityUseCase climateNavUseCase = appComponent.vehicleCapabilityUseCase();
            com.google.gson.internal.c_2.c(climateNavUseCase);
            return climateNavUseCase;
        }
    }

    public static final class ClockProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public ClockProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Returns the parent's CacDepartureAvailabilityViewModel, which is paired with
            // VehicleProvider in ServiceFactory.
            app.ixdator.CacDepartureAvailabilityViewModel countdownTimerUseCase = appComponent.cacDepartureAvailabilityViewModel();
            com.google.gson.internal.c_2.c(countdownTimerUseCase);
            return countdownTimerUseCase;
        }
    }

    /**
     * Hands out the IxdaTorUseCase.
     */
    public static final class ResourceProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public ResourceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Passed as the fifth IxdaTorPresenterFactory argument.
            app.ixdator.IxdaTorUseCase clockRateMonitor = appComponent.ixdaTorUseCase();
            com.google.gson.internal.c_2.c(clockRateMonitor);
            return clockRateMonitor;
        }
    }

    /**
     * Hands out the VehicleAvailabilitySource.
     */
    public static final class ApiProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public ApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Passed as the fourth IxdaTorPresenterFactory argument.
            app.main2.VehicleAvailabilitySource backgroundManager = appComponent.vehicleAvailabilitySource();
            com.google.gson.internal.c_2.c(backgroundManager);
            return backgroundManager;
        }
    }

    public static final class ServiceProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Returns the parent's IxdaTorViewModel, which reaches the presenter only through
            // serviceProvider3.
            IxdaTorViewModel vehicleBackgroundManager = appComponent.ixdaTorViewModel();
            com.google.gson.internal.c_2.c(vehicleBackgroundManager);
            return vehicleBackgroundManager;
        }
    }

    public static final class VehicleProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public VehicleProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Returns the parent's VehicleTypeProvider, which is shared by serviceProvider3 and
            // serviceFactory.
            VehicleTypeProvider featureToggleUseCase = appComponent.vehicleTypeProvider();
            com.google.gson.internal.c_2.c(featureToggleUseCase);
            return featureToggleUseCase;
        }
    }

    public static final class SchedulerProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public SchedulerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Returns the parent's AnalyticsTracker, which is the first IxdaTorPresenterFactory
            // argument.
            AnalyticsTracker serviceComponent = appComponent.analyticsTracker();
            com.google.gson.internal.c_2.c(serviceComponent);
            return serviceComponent;
        }
    }
}
