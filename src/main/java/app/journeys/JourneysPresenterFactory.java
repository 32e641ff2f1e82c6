/*
 * Builds one of three presenters from fourteen injected providers, chosen by variant: 0 gives a
 * JourneysPresenter, 1 a MorePresenter, any other value a RemotePresenter. Each get() call
 * constructs a new presenter, calling get() on all fourteen providers and casting each result to
 * the constructor parameter type at that position. The field names follow no single presenter: the
 * same provider feeds a different type per variant, so the providers wired in must match the
 * chosen variant or a cast throws ClassCastException.
 */
package app.journeys;

import app.auth.AuthSession;
import app.main2.EnvironmentSource;
import app.main2.PinSource;
import app.main2.ResolvePortalLinkWithCustomMarketUseCase;
import app.main2.VehicleAttributesUseCase;
import app.mapping.VehicleSubscriptionManager;
import app.mapprovider.MapProviderStore;
import app.more.menu.MorePresenter;
import app.navigation.intents.ScreenNavigator;
import app.onboarding2.HowToGuideMapper;
import app.onboarding3.AvailableGuidesUseCase;
import app.remote.VehicleInfoUseCase;
import app.remote2.RemoteServiceController;
import app.remote3.RemotePresenter;
import app.toggle.VehicleStreams;
import app.ui.ConnectivityMonitor;
import app.ui.DateFormatMonitor;
import app.ui.LocaleProvider;
import app.user.UserInfoRepository;
import app.vehicle.SwitchVersionToggleSource;
import app.vehicle.SwitchVersionToggleUseCase;
import app.vehicle2.VehicleTypeProvider;
import app.foh.climate.ActiveFohStatusUseCase;
import app.climate.usecase.ClimateSelectionUseCase;
import analytics.AnalyticsTracker;
import climate.ClimateTypeProvider;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDateUtils;
import provider.Provider;
import feature.subscriptions.list.FeatureToggleServicesSource;
import inject.ScopedProvider;

public final class JourneysPresenterFactory implements ScopedProvider {
    /**
     * Selects the presenter: 0 JourneysPresenter, 1 MorePresenter, and every other value,
     * negatives included, RemotePresenter.
     */
    public final int variant;
    /**
     * Fourteen slots whose names do not describe their content for every variant; for instance
     * analyticsProvider supplies a JourneyStore to JourneysPresenter, a
     * FeatureToggleServicesSource to MorePresenter and a ClimateSelectionUseCase to
     * RemotePresenter.
     */
    public final Provider analyticsProvider;
    public final Provider authProvider;
    public final Provider cacheProvider;
    public final Provider dataProvider;
    public final Provider featureProvider;
    public final Provider ioSchedulerProvider;
    public final Provider journeyProvider;
    public final Provider mainSchedulerProvider;
    public final Provider preferencesProvider;
    public final Provider repositoryProvider;
    public final Provider settingsProvider;
    public final Provider statusProvider;
    public final Provider tokenProvider;
    public final Provider vehicleProvider;

    /**
     * Parameters map to fields by position: provider goes to repositoryProvider, provider2 to
     * statusProvider, and so on through provider14 to dataProvider, matching the argument order
     * used in get().
     */
    public JourneysPresenterFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, int variant) {
        this.variant = variant;
        this.repositoryProvider = provider;
        this.statusProvider = provider2;
        this.preferencesProvider = provider3;
        this.analyticsProvider = provider4;
        this.settingsProvider = provider5;
        this.authProvider = provider6;
        this.tokenProvider = provider7;
        this.featureProvider = provider8;
        this.cacheProvider = provider9;
        this.vehicleProvider = provider10;
        this.journeyProvider = provider11;
        this.mainSchedulerProvider = provider12;
        this.ioSchedulerProvider = provider13;
        this.dataProvider = provider14;
    }

    @Override
    public final Object get() {
        // Providers are queried only inside the chosen branch, and Java evaluates arguments left
        // to right, so lookups run in field order from repositoryProvider to dataProvider.
        switch (this.variant) {
            case 0:
                // JourneysPresenter takes its JourneyStore from analyticsProvider, AuthSession
                // from statusProvider and UserInfoRepository from preferencesProvider;
                // mainSchedulerProvider and ioSchedulerProvider both yield io.reactivex.n_2
                // values.
                return new JourneysPresenter((VehicleRepository) this.repositoryProvider.get(), (AuthSession) this.statusProvider.get(), (UserInfoRepository) this.preferencesProvider.get(), (JourneyStore) this.analyticsProvider.get(), (VehicleStreams) this.settingsProvider.get(), (VehicleSubscriptionManager) this.authProvider.get(), (MapProviderStore) this.tokenProvider.get(), (AnalyticsTracker) this.featureProvider.get(), (ScreenNavigator) this.cacheProvider.get(), (DateFormatMonitor) this.vehicleProvider.get(), (ConnectivityMonitor) this.journeyProvider.get(), (io.reactivex.n_2) this.mainSchedulerProvider.get(), (io.reactivex.n_2) this.ioSchedulerProvider.get(), (JourneyDateUtils) this.dataProvider.get());
            case 1:
                // For MorePresenter, mainSchedulerProvider yields an EnvironmentSource, while
                // ioSchedulerProvider and dataProvider supply the two io.reactivex.n_2 arguments.
                return new MorePresenter((VehicleRepository) this.repositoryProvider.get(), (VehicleStreams) this.statusProvider.get(), (ResolvePortalLinkWithCustomMarketUseCase) this.preferencesProvider.get(), (FeatureToggleServicesSource) this.analyticsProvider.get(), (SwitchVersionToggleUseCase) this.settingsProvider.get(), (SwitchVersionToggleSource) this.authProvider.get(), (AvailableGuidesUseCase) this.tokenProvider.get(), (VehicleAttributesUseCase) this.featureProvider.get(), (HowToGuideMapper) this.cacheProvider.get(), (ScreenNavigator) this.vehicleProvider.get(), (LocaleProvider) this.journeyProvider.get(), (EnvironmentSource) this.mainSchedulerProvider.get(), (io.reactivex.n_2) this.ioSchedulerProvider.get(), (io.reactivex.n_2) this.dataProvider.get());
            default:
                // For RemotePresenter, the io.reactivex.n_2 arguments come from journeyProvider
                // and dataProvider, while mainSchedulerProvider yields an ActiveFohStatusUseCase
                // and ioSchedulerProvider an AnalyticsTracker.
                return new RemotePresenter((VehicleRepository) this.repositoryProvider.get(), (RemoteServiceController) this.statusProvider.get(), (ScreenNavigator) this.preferencesProvider.get(), (ClimateSelectionUseCase) this.analyticsProvider.get(), (ConnectivityMonitor) this.settingsProvider.get(), (VehicleInfoUseCase) this.authProvider.get(), (FeatureToggleServicesSource) this.tokenProvider.get(), (VehicleTypeProvider) this.featureProvider.get(), (PinSource) this.cacheProvider.get(), (ClimateTypeProvider) this.vehicleProvider.get(), (io.reactivex.n_2) this.journeyProvider.get(), (ActiveFohStatusUseCase) this.mainSchedulerProvider.get(), (AnalyticsTracker) this.ioSchedulerProvider.get(), (io.reactivex.n_2) this.dataProvider.get());
        }
    }
}
