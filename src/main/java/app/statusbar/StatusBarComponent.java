/*
 * Builds the status bar presenters from one AppComponent. Each nested class is a cg.a_2 whose
 * get() fetches one object from an AppComponent getter. The constructor creates these and hands
 * them, in a fixed order, to seven factory objects, each wrapped by bg.a_2.a and stored in a
 * presenter field. Providers read by two or more factories stay in fields, while those read by one
 * factory are locals.
 */
package app.statusbar;

import app.remote2.FeaturePresenterProvider;

import app.di2.AppComponent;

import app.di.features.ServiceProvider2;

import app.jalvano.PelteVoAvailabilityUseCase;
import app.jalvano.PelteVoStatusUseCase;

import app.navigation.intents.ScreenNavigator;

import app.providers.MultiProviderFactory;

import app.resources.ResourceProvider;

import app.core.ServiceFactory;

import app.provider.ComponentProvider;
import app.provider.VehicleStatusPresenter;

import com.prireto.jaguar.api.journey.JourneyServiceFactory;
import com.prireto.jaguar.api.remote.RemoteCommandCoordinator;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.statusbar.StatusBarPresenter;
import com.prireto.jaguar.feature.main.statusbar.normal.NormalStatusBarPresenter;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarDetailsPresenter;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarLastContactedPresenter;
import com.prireto.jaguar.feature.main.statusbar.stolen.StatusBarStolenModePresenter;

import app.di5.NotificationsModuleFactory;

import app.main2.ConnectivityStatusUseCase;
import app.main2.VehicleAlarmStatusUseCase;
import app.main2.VehicleStatusCombiner;
import app.main2.VehicleRepositoryHolder;
import app.main2.VehicleIdCache;
import app.main2.RefreshStatusUseCase;

public final class StatusBarComponent {
    /**
     * Returns the AppComponent main-thread scheduler and is passed to all seven presenter
     * factories.
     */
    public SchedulerProvider schedulerProvider;

    /**
     * Returns the RemoteCommandCoordinator; it is the first argument to the factories of
     * normalStatusBarPresenter and sleepPresenter.
     */
    public RemoteApiProvider remoteApiProvider;

    /**
     * Returns the ConnectivityStatusUseCase; read by the normalStatusBarPresenter, stolenPresenter
     * and sleepPresenter factories.
     */
    public SecurityDataProvider securityDataProvider;

    /**
     * Returns the VehicleRepository; read by the normalStatusBarPresenter, alertPresenter and
     * sleepPresenter factories.
     */
    public VehicleRepositoryProvider vehicleRepositoryProvider;

    /**
     * Returns the VehicleIdCache and is the most shared provider after the scheduler: five of the
     * seven factories take it, all but those of statusBarPresenter and normalContentPresenter.
     */
    public ClockProvider clockProvider;

    /**
     * Returns the RefreshStatusUseCase; read by the stolenPresenter, statusBarContentPresenter and
     * alertPresenter factories.
     */
    public SecuritySource securitySource;

    public cg.a_2<VehicleStatusPresenter> sleepPresenter;

    /**
     * Fully qualified because sleepPresenter already uses the imported app.provider class with the
     * same simple name VehicleStatusPresenter.
     */
    public cg.a_2<app.core.VehicleStatusPresenter> alertPresenter;

    public cg.a_2<StatusBarDetailsPresenter> statusBarContentPresenter;

    public cg.a_2<StatusBarLastContactedPresenter> normalContentPresenter;

    public cg.a_2<StatusBarStolenModePresenter> stolenPresenter;

    public cg.a_2<NormalStatusBarPresenter> normalStatusBarPresenter;

    /**
     * Built from StatusBarProviderFactory id 0, which constructs a StatusBarPresenter from the
     * scheduler and the StatusBarStateStream.
     */
    public cg.a_2<StatusBarPresenter> statusBarPresenter;

    /**
     * Supplies the PelteVoStatusUseCase; only alertPresenter uses it.
     */
    public static final class AlertSettingsProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public AlertSettingsProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Each get() in these providers calls its AppComponent getter on every call, passes
            // the result to com.google.gson.internal.c_2.c and returns it; no provider stores the
            // value.
            final PelteVoStatusUseCase useCase = this.appComponent.pelteVoStatusUseCase();
            com.google.gson.internal.c_2.c(useCase);
            return useCase;
        }
    }

    public static final class ClockProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public ClockProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            final VehicleIdCache vehicleIdCache = this.appComponent.vehicleIdCache();
            com.google.gson.internal.c_2.c(vehicleIdCache);
            return vehicleIdCache;
        }
    }

    /**
     * Returns the VehicleStatusCombiner; read only as the third provider of
     * statusBarContentPresenter's MultiProviderFactory.
     */
    public static final class ContactProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public ContactProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            final VehicleStatusCombiner combiner = this.appComponent.vehicleStatusCombiner();
            com.google.gson.internal.c_2.c(combiner);
            return combiner;
        }
    }

    /**
     * Supplies the PelteVoAvailabilityUseCase, used only by alertPresenter.
     */
    public static final class GuardianProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public GuardianProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            final PelteVoAvailabilityUseCase useCase = this.appComponent.pelteVoAvailabilityUseCase();
            com.google.gson.internal.c_2.c(useCase);
            return useCase;
        }
    }

    public static final class RemoteApiProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public RemoteApiProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            final RemoteCommandCoordinator coordinator = this.appComponent.remoteCommandCoordinator();
            com.google.gson.internal.c_2.c(coordinator);
            return coordinator;
        }
    }

    public static final class RemoteProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public RemoteProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            final ResourceProvider resourceProvider = this.appComponent.resourceProvider();
            com.google.gson.internal.c_2.c(resourceProvider);
            return resourceProvider;
        }
    }

    public static final class SecurityDataProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public SecurityDataProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            final ConnectivityStatusUseCase useCase = this.appComponent.connectivityStatusUseCase();
            com.google.gson.internal.c_2.c(useCase);
            return useCase;
        }
    }

    public static final class SchedulerProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public SchedulerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            final io.reactivex.android.schedulers.b_2 scheduler = this.appComponent.mainThreadScheduler();
            // The value has type io.reactivex.android.schedulers.b_2 here, while
            // StatusBarProviderFactory id 0 casts the same value to io.reactivex.n_2.
            com.google.gson.internal.c_2.c(scheduler);
            return scheduler;
        }
    }

    public static final class SecuritySource implements cg.a_2 {
        public final AppComponent appComponent;

        public SecuritySource(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            final RefreshStatusUseCase useCase = this.appComponent.refreshStatusUseCase();
            com.google.gson.internal.c_2.c(useCase);
            return useCase;
        }
    }

    /**
     * Returns the StatusBarStateStream from AppComponent; only statusBarPresenter's factory reads
     * it, as its second provider.
     */
    public static final class StolenModeProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public StolenModeProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            final StatusBarStateStream stream = this.appComponent.statusBarStateStream();
            com.google.gson.internal.c_2.c(stream);
            return stream;
        }
    }

    /**
     * Returns the VehicleRepositoryHolder; read only as the fourth provider of
     * statusBarContentPresenter's factory.
     */
    public static final class TimeProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public TimeProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            final VehicleRepositoryHolder holder = this.appComponent.vehicleRepositoryHolder();
            com.google.gson.internal.c_2.c(holder);
            return holder;
        }
    }

    /**
     * Returns the ScreenNavigator; only normalContentPresenter's ServiceFactory reads it, together
     * with the scheduler.
     */
    public static final class VehicleProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public VehicleProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            final ScreenNavigator navigator = this.appComponent.screenNavigator();
            com.google.gson.internal.c_2.c(navigator);
            return navigator;
        }
    }

    public static final class VehicleRepositoryProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public VehicleRepositoryProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            final VehicleRepository repository = this.appComponent.vehicleRepository();
            com.google.gson.internal.c_2.c(repository);
            return repository;
        }
    }

    /**
     * Returns the VehicleAlarmStatusUseCase; it is the fifth provider of
     * statusBarContentPresenter's factory and is read nowhere else.
     */
    public static final class VehicleStatusProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public VehicleStatusProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            final VehicleAlarmStatusUseCase useCase = this.appComponent.vehicleAlarmStatusUseCase();
            com.google.gson.internal.c_2.c(useCase);
            return useCase;
        }
    }

    /**
     * Order matters because each factory receives the field values at the moment it is
     * constructed. Every provider field must be assigned on an earlier line; moving the
     * clockProvider assignment after the normalStatusBarPresenter line would hand that factory
     * null.
     */
    public StatusBarComponent(final AppComponent appComponent) {
        // Shared providers are kept in fields and reused by the presenters below.
        this.schedulerProvider = new SchedulerProvider(appComponent);
        // Kept local since only statusBarPresenter's factory reads it.
        final StolenModeProvider stolenModeProvider = new StolenModeProvider(appComponent);
        // For id 0, StatusBarProviderFactory casts its first provider's value to a scheduler and
        // its second to StatusBarStateStream, so these two arguments cannot be swapped.
        this.statusBarPresenter = bg.a_2.a(new StatusBarProviderFactory(this.schedulerProvider, stolenModeProvider, 0));
        this.remoteApiProvider = new RemoteApiProvider(appComponent);
        this.securityDataProvider = new SecurityDataProvider(appComponent);
        this.vehicleRepositoryProvider = new VehicleRepositoryProvider(appComponent);
        this.clockProvider = new ClockProvider(appComponent);
        // Takes the same five providers in the same order as sleepPresenter's ComponentProvider
        // below; only the factory class and the trailing int differ.
        this.normalStatusBarPresenter = bg.a_2.a(new JourneyServiceFactory(this.remoteApiProvider, this.securityDataProvider, this.vehicleRepositoryProvider, this.clockProvider, this.schedulerProvider, 1));
        this.securitySource = new SecuritySource(appComponent);
        // securitySource is assigned on the line above because this is the first factory that
        // reads it.
        this.stolenPresenter = bg.a_2.a(new FeaturePresenterProvider(this.clockProvider, this.securityDataProvider, this.securitySource, this.schedulerProvider, 3));
        final VehicleProvider vehicleProvider = new VehicleProvider(appComponent);
        // vehicleProvider is a local because only this ServiceFactory reads it.
        this.normalContentPresenter = bg.a_2.a(new ServiceFactory(vehicleProvider, this.schedulerProvider, 0));
        final ContactProvider contactProvider = new ContactProvider(appComponent);
        final TimeProvider timeProvider = new TimeProvider(appComponent);
        final VehicleStatusProvider vehicleStatusProvider = new VehicleStatusProvider(appComponent);
        final RemoteProvider remoteProvider = new RemoteProvider(appComponent);
        // statusBarContentPresenter takes the most inputs: seven providers, with the scheduler
        // sixth and the ResourceProvider last (MultiProviderFactory wraps it in ChargeResources).
        this.statusBarContentPresenter = bg.a_2.a(new MultiProviderFactory(this.clockProvider, this.securitySource, contactProvider, timeProvider, vehicleStatusProvider, this.schedulerProvider, remoteProvider, 1));
        final AlertSettingsProvider alertSettingsProvider = new AlertSettingsProvider(appComponent);
        final GuardianProvider guardianProvider = new GuardianProvider(appComponent);
        // alertSettingsProvider and guardianProvider are created just before this line and read by
        // no other factory.
        this.alertPresenter = bg.a_2.a(new ServiceProvider2(this.clockProvider, this.securitySource, alertSettingsProvider, guardianProvider, this.vehicleRepositoryProvider, this.schedulerProvider, 2));
        // Last factory built; every provider field it reads was assigned earlier in the
        // constructor.
        this.sleepPresenter = bg.a_2.a(new ComponentProvider(this.remoteApiProvider, this.securityDataProvider, this.vehicleRepositoryProvider, this.clockProvider, this.schedulerProvider, 0));
    }
}
