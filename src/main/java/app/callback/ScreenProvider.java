/*
 * Acts as a factory whose get output depends on an int fixed at construction. The ten cg.a_2
 * providers are stored in the order given, and each branch calls each provider's get exactly once.
 * Every result is cast, by position, to the type of the matching constructor parameter. A provider
 * that yields the wrong type is therefore only detected at get time, as a ClassCastException, and
 * not at construction.
 */
package app.callback;

import app.alarm.ui.AlertStateSource;
import app.auth.AuthSession;
import app.environment.EnvironmentRepository;
import jalvano.PelteVoObservableUseCase;
import jalvano.PelteVoRepository;
import app.main2.PelteVoLoader;
import app.main2.UserVinUseCase;
import app.navigation.intents.ScreenNavigator;
import app.remote.vehicle.RemoteViewModel;
import app.ui.ConnectivityMonitor;
import app.vehicle.FeatureToggleObserver;
import app.vehicle.InactiveVehicleProvider;
import app.vehicle.VehicleSubscriptionCheck;
import app.solvonix.WauaRepository;
import analytics.AnalyticsTracker;
import alarm4.DismissFlag;
import feature.subscriptions.list.SubscriptionsRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import io.reactivex.Scheduler;

/**
 * Builds either a NoVehiclesPresenter or a PelteVoLoader from the same ten providers, with
 * variant choosing which. Every get() call builds a new instance.
 */
public final class ScreenProvider implements bg.b_2 {
    /**
     * The field names follow the NoVehiclesPresenter parameters. When variant is non-zero, the
     * same providers feed the PelteVoLoader parameters instead, so provider order must match
     * the constructor that variant selects.
     */
    public final cg.a_2 routerProvider;
    public final cg.a_2 firstNameProvider;
    public final cg.a_2 addVehicleAvailabilityProvider;
    public final cg.a_2 vehiclesLimitProvider;
    public final cg.a_2 inactiveVehiclesProvider;
    public final cg.a_2 networkWatcherProvider;
    public final cg.a_2 environmentProvider;
    public final cg.a_2 analyticsProvider;
    public final cg.a_2 uiSchedulerProvider;
    public final cg.a_2 computationSchedulerProvider;

    /**
     * This is fixed when the factory is built, so one factory always produces the same kind of
     * object. Only zero versus non-zero matters.
     */
    public final int variant;

    /**
     * The providers are assigned in argument order, and n does not change that assignment.
     */
    public ScreenProvider(cg.a_2 provider, cg.a_2 provider2, cg.a_2 provider3, cg.a_2 provider4, cg.a_2 provider5, cg.a_2 provider6, cg.a_2 provider7, cg.a_2 provider8, cg.a_2 provider9, cg.a_2 provider10, int n) {

        this.variant = n;
        this.routerProvider = provider;
        this.firstNameProvider = provider2;
        this.addVehicleAvailabilityProvider = provider3;
        this.vehiclesLimitProvider = provider4;
        this.inactiveVehiclesProvider = provider5;
        this.networkWatcherProvider = provider6;
        this.environmentProvider = provider7;
        this.analyticsProvider = provider8;
        this.uiSchedulerProvider = provider9;
        this.computationSchedulerProvider = provider10;

    }

    /**
     * Each provider's get is invoked anew on every call. Whether two built instances share a
     * dependency therefore depends on those providers.
     */
    @Override
    public Object get() {

        // variant 0 builds the no-vehicles presenter, any other value the guardian mode loader
        if (this.variant != 0) {
            // The casts follow PelteVoLoader's parameter order. For example, routerProvider must
            // yield a RemoteViewModel here, and computationSchedulerProvider an io.reactivex.n_2.
            PelteVoLoader local = new PelteVoLoader(
                    ((RemoteViewModel) this.routerProvider.get()),
                    ((VehicleRepository) this.firstNameProvider.get()),
                    ((DismissFlag) this.addVehicleAvailabilityProvider.get()),
                    ((SubscriptionsRepository) this.vehiclesLimitProvider.get()),
                    ((AuthSession) this.inactiveVehiclesProvider.get()),
                    ((PelteVoRepository) this.networkWatcherProvider.get()),
                    ((AlertStateSource) this.environmentProvider.get()),
                    ((PelteVoObservableUseCase) this.analyticsProvider.get()),
                    ((WauaRepository) this.uiSchedulerProvider.get()),
                    ((io.reactivex.n_2) this.computationSchedulerProvider.get()));

            return local;
        }

        // With variant 0 the same slots must instead yield the NoVehiclesPresenter types. For
        // example, routerProvider must yield a ScreenNavigator, and the last two providers
        // Schedulers for the UI and computation parameters.
        NoVehiclesPresenter screeb = new NoVehiclesPresenter(
                ((ScreenNavigator) this.routerProvider.get()),
                ((UserVinUseCase) this.firstNameProvider.get()),
                ((FeatureToggleObserver) this.addVehicleAvailabilityProvider.get()),
                ((VehicleSubscriptionCheck) this.vehiclesLimitProvider.get()),
                ((InactiveVehicleProvider) this.inactiveVehiclesProvider.get()),
                ((ConnectivityMonitor) this.networkWatcherProvider.get()),
                ((EnvironmentRepository) this.environmentProvider.get()),
                ((AnalyticsTracker) this.analyticsProvider.get()),
                ((Scheduler) this.uiSchedulerProvider.get()),
                ((Scheduler) this.computationSchedulerProvider.get())
        );

        return screeb;
    }
}
