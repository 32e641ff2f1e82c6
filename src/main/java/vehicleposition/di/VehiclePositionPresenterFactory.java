/*
 * Creates a VehiclePositionPresenter from ten injected providers each time get() is called. The
 * constructor and the static create method take the providers by position and keep them in fields.
 * get() resolves each field once, in declaration order, and passes the values to the presenter
 * constructor in that same order. The position of a provider, not its parameter name, therefore
 * decides which presenter argument it feeds.
 */
package vehicleposition.di;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter;

import app.di.features.VehiclePositionRepository;

import app.mapprovider.MapProviderStore;

import app.resources.ResourceProvider;

import app.ui.LifecycleTracker;

import app.ui.LocaleProvider;

import analytics.AnalyticsTracker;

import di.Provider;

import inject.ScopedProvider;

import io.reactivex.Scheduler;

import ticker.TickerSource;

public final class VehiclePositionPresenterFactory implements ScopedProvider {

    public final Provider<Scheduler> uiSchedulerProvider;
    public final Provider<Scheduler> backgroundSchedulerProvider;
    public final Provider<VehicleRepository> vehicleRepositoryProvider;
    public final Provider<VehiclePositionRepository> vehicleDataProvider;
    public final Provider<LocaleProvider> vehiclePositionProvider;
    public final Provider<LifecycleTracker> settingsProvider;
    public final Provider<TickerSource> analyticsProvider;
    public final Provider<ResourceProvider> statusProvider;
    public final Provider<AnalyticsTracker> sessionProvider;
    public final Provider<MapProviderStore> profileProvider;

    /**
     * Parameter i is stored in field i of the declaration list: the seventh goes to
     * analyticsProvider, the eighth to statusProvider, the ninth to sessionProvider and the tenth
     * to profileProvider. Callers must therefore order providers by the field types (TickerSource,
     * ResourceProvider, AnalyticsTracker, MapProviderStore), not by the parameter names.
     */
    public VehiclePositionPresenterFactory(
            Provider uiSchedulerProvider,
            Provider backgroundSchedulerProvider,
            Provider vehicleRepositoryProvider,
            Provider vehicleDataProvider,
            Provider vehiclePositionProvider,
            Provider settingsProvider,
            Provider statusProvider,
            Provider sessionProvider,
            Provider profileProvider,
            Provider mapProviderStoreProvider
    ) {
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        this.vehicleDataProvider = vehicleDataProvider;
        this.vehiclePositionProvider = vehiclePositionProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = statusProvider;
        this.statusProvider = sessionProvider;
        this.sessionProvider = profileProvider;
        this.profileProvider = mapProviderStoreProvider;
    }

    /**
     * Takes the same ten providers, in the same order, as the constructor.
     */
    public static VehiclePositionPresenterFactory create(
            Provider provider,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            Provider provider6,
            Provider provider7,
            Provider provider8,
            Provider provider9,
            Provider provider10
    ) {
        return new VehiclePositionPresenterFactory(
                provider,
                provider2,
                provider3,
                provider4,
                provider5,
                provider6,
                provider7,
                provider8,
                provider9,
                provider10
        );
    }

    @Override
    public Object get() {
        // Both scheduler providers are typed Provider<Scheduler>, but their results are cast to
        // io.reactivex.n_2, so what they supply must also be of that type or get() throws
        // ClassCastException.
        io.reactivex.n_2 scheduler = (io.reactivex.n_2) uiSchedulerProvider.get();
        io.reactivex.n_2 scheduler2 = (io.reactivex.n_2) backgroundSchedulerProvider.get();
        // The remaining values reach typed fields from raw providers, so a provider bound to the
        // wrong type fails here, not at construction.
        VehicleRepository vehicleRepository = vehicleRepositoryProvider.get();
        VehiclePositionRepository vehiclePositionRepository = vehicleDataProvider.get();
        LocaleProvider localeProvider = vehiclePositionProvider.get();
        LifecycleTracker lifecycleTracker = settingsProvider.get();
        TickerSource analytics = analyticsProvider.get();
        ResourceProvider resourceProvider = statusProvider.get();
        AnalyticsTracker analyticsTracker = sessionProvider.get();
        MapProviderStore mapProviderStore = profileProvider.get();
        // Nothing is cached; each call returns a new presenter built from freshly resolved values.
        return new VehiclePositionPresenter(
                scheduler,
                scheduler2,
                vehicleRepository,
                vehiclePositionRepository,
                localeProvider,
                lifecycleTracker,
                analytics,
                resourceProvider,
                analyticsTracker,
                mapProviderStore
        );
    }
}
