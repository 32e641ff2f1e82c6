/*
 * Assembles FeatureGuidesPresenter instances. It holds one Provider per presenter dependency. Each
 * get() call pulls every dependency from its provider in constructor order and returns a brand-new
 * presenter, so the factory keeps no presenter between calls.
 */
package app.sellerel;

import analytics.AnalyticsTracker;
import app.main2.ApiErrorCauseState;
import app.main2.ServiceProvider;
import app.main2.VehicleAttributesUseCase;
import app.navigation.intents.ScreenNavigator;
import app.onboarding2.HowToGuideMapper;
import app.onboarding3.GuardianAlertStateUseCase;
import app.onboarding3.GuideStateUpdatesUseCase;
import app.ui.ConnectivityMonitor;
import app.ui.LocaleProvider;
import inject.ScopedProvider;
import io.reactivex.Scheduler;
import provider.Provider;

public final class FeatureGuidesPresenterFactory implements ScopedProvider {
    /**
     * Field names follow the presenter's check labels, not the provided types; for example,
     * authenticationRequiredUseCase supplies an ApiErrorCauseState and interruptOnboardingUseCase
     * a GuardianAlertStateUseCase.
     */
    public final Provider<AnalyticsTracker> analytics;
    public final Provider<ApiErrorCauseState> authenticationRequiredUseCase;
    public final Provider<HowToGuideMapper> selleRelMapper;
    public final Provider<VehicleAttributesUseCase> getActiveVehicleAttributesUseCase;
    public final Provider<GuideStateUpdatesUseCase> getAvailableGuidesWithStatesUseCase;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<LocaleProvider> localeProvider;
    public final Provider<GuardianAlertStateUseCase> interruptOnboardingUseCase;
    public final Provider<ScreenNavigator> routerRepository;
    public final Provider<ConnectivityMonitor> networkConnectionWatcher;
    public final Provider<Scheduler> uiScheduler;

    /**
     * Three sources are not declared as Provider<T>: the ApiErrorCauseState source is a raw
     * Provider, the guide-state source is a ServiceProvider and the vehicle-attributes source is
     * an ActiveVehicleProvider. The raw one is not type-checked, so a provider yielding another
     * type fails only at its cast in get().
     */
    public FeatureGuidesPresenterFactory(Provider<AnalyticsTracker> analyticsProvider, Provider<LocaleProvider> localeProviderProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider, Provider<ConnectivityMonitor> networkConnectionWatcherProvider, Provider authenticationRequiredUseCaseProvider, Provider<GuardianAlertStateUseCase> interruptOnboardingUseCaseProvider, Provider<HowToGuideMapper> selleRelMapperProvider, ServiceProvider howToGuideStateUseCaseProvider, ActiveVehicleProvider vehicleAttributesUseCaseProvider, Provider<ScreenNavigator> routerRepositoryProvider) {
        this.analytics = analyticsProvider;
        this.localeProvider = localeProviderProvider;
        this.ioScheduler = ioSchedulerProvider;
        this.uiScheduler = uiSchedulerProvider;
        this.networkConnectionWatcher = networkConnectionWatcherProvider;
        this.authenticationRequiredUseCase = authenticationRequiredUseCaseProvider;
        this.interruptOnboardingUseCase = interruptOnboardingUseCaseProvider;
        this.selleRelMapper = selleRelMapperProvider;
        this.getAvailableGuidesWithStatesUseCase = howToGuideStateUseCaseProvider;
        this.getActiveVehicleAttributesUseCase = vehicleAttributesUseCaseProvider;
        this.routerRepository = routerRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider yields the wrong type. Values are
        // fetched anew on every call, so providers that build objects per call give each presenter
        // its own instances.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.analytics.get();
        LocaleProvider localeProvider2 = (LocaleProvider) this.localeProvider.get();
        Scheduler ioScheduler = (Scheduler) this.ioScheduler.get();
        Scheduler uiScheduler = (Scheduler) this.uiScheduler.get();
        ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.networkConnectionWatcher.get();
        ApiErrorCauseState apiErrorCauseState = (ApiErrorCauseState) this.authenticationRequiredUseCase.get();
        GuardianAlertStateUseCase guardianAlertStateUseCase = (GuardianAlertStateUseCase) this.interruptOnboardingUseCase.get();
        HowToGuideMapper howToGuideMapper = (HowToGuideMapper) this.selleRelMapper.get();
        GuideStateUpdatesUseCase guideStateUpdatesUseCase = (GuideStateUpdatesUseCase) this.getAvailableGuidesWithStatesUseCase.get();
        VehicleAttributesUseCase vehicleAttributesUseCase = (VehicleAttributesUseCase) this.getActiveVehicleAttributesUseCase.get();
        ScreenNavigator screenNavigator = (ScreenNavigator) this.routerRepository.get();
        // Arguments must follow the presenter constructor's order exactly. ioScheduler and
        // uiScheduler share the Scheduler type, so swapping them still compiles yet hands each
        // chain in attachView the other scheduler.
        return new FeatureGuidesPresenter(analyticsTracker, localeProvider2, ioScheduler, uiScheduler, connectivityMonitor, apiErrorCauseState, guardianAlertStateUseCase, howToGuideMapper, guideStateUpdatesUseCase, vehicleAttributesUseCase, screenNavigator);
    }
}
