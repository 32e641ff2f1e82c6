package app.onboarding2;

import app.anr.AnalyticsManager;
import app.cards.NewFeatureMapper;
import app.cards.NewFeatureOnboardingPresenter;
import app.di2.AppComponent2;
import app.onboarding3.AvailableGuidesUseCase;
import app.onboarding3.ConfigurableOnboardingStateUseCase;
import app.onboarding3.GuideAvailabilityUseCase;
import app.onboarding3.GuideIdsLocaleUseCase;
import app.onboarding3.GuideReadyUseCase;
import app.onboarding3.GuideStateUpdatesUseCase;
import app.onboarding3.OnboardingItemsAvailabilityUseCase;
import app.onboarding3.RequiredFeaturesGuideUseCase;
import app.sellerel.FeatureGuidesPresenter;

import com.prireto.jaguar.feature.onboarding.guides.SelleRelLaunchContext;

import java.util.List;

/**
 * The onboarding screens' presenters, built from the application component's bindings for the
 * screens' own graphs.
 */
public final class OnboardingPresenters {
    private OnboardingPresenters() {
    }

    /** The presenter of one feature guide, opened with its id from the given place. */
    public static SelleRelPresenter selleRelPresenter(AppComponent2 appComponent, String guideId,
            SelleRelLaunchContext launchContext) {
        return new SelleRelPresenter(
                guideId,
                launchContext,
                guideReadyUseCase(appComponent),
                appComponent.analyticsTracker(),
                appComponent.getVehicleAttributesUseCase(),
                appComponent.apiErrorCauseState(),
                appComponent.guardianAlertStateUseCase(),
                new HowToGuideMapper(appComponent.resourceProvider(), appComponent.analyticsTracker()),
                appComponent.localeProvider(),
                appComponent.connectivityMonitor(),
                appComponent.screenNavigator(),
                (AnalyticsManager) appComponent.analyticsTracker(),
                appComponent.uiScheduler(),
                appComponent.scheduler(),
                appComponent.ioScheduler());
    }

    /** The presenter of the feature guide list. */
    public static FeatureGuidesPresenter featureGuidesPresenter(AppComponent2 appComponent) {
        return new FeatureGuidesPresenter(
                appComponent.analyticsTracker(),
                appComponent.localeProvider(),
                appComponent.ioScheduler(),
                appComponent.uiScheduler(),
                appComponent.connectivityMonitor(),
                appComponent.apiErrorCauseState(),
                appComponent.guardianAlertStateUseCase(),
                new HowToGuideMapper(appComponent.resourceProvider(), appComponent.analyticsTracker()),
                new GuideStateUpdatesUseCase(
                        new AvailableGuidesUseCase(appComponent.marketAvailabilityFlow(),
                                appComponent.onboardingStateRepository(),
                                new RequiredFeaturesGuideUseCase(onboardingItemsAvailabilityUseCase(appComponent))),
                        appComponent.onboardingStateRepository()),
                appComponent.getVehicleAttributesUseCase(),
                appComponent.screenNavigator());
    }

    /** The presenter of the new-feature pages, opened with the given feature ids. */
    public static NewFeatureOnboardingPresenter newFeatureOnboardingPresenter(AppComponent2 appComponent,
            List<String> featureIds) {
        return new NewFeatureOnboardingPresenter(
                featureIds,
                new GuideIdsLocaleUseCase(appComponent.onboardingStateRepository(),
                        new GuideAvailabilityUseCase(appComponent.onboardingStateRepository(),
                                new RequiredFeaturesGuideUseCase(onboardingItemsAvailabilityUseCase(appComponent)),
                                appComponent.analyticsTracker())),
                new ConfigurableOnboardingStateUseCase(appComponent.onboardingStateRepository()),
                appComponent.getVehicleAttributesUseCase(),
                appComponent.apiErrorCauseState(),
                appComponent.guardianAlertStateUseCase(),
                new NewFeatureMapper(appComponent.resourceProvider(), appComponent.analyticsTracker()),
                new HowToGuideMapper(appComponent.resourceProvider(), appComponent.analyticsTracker()),
                appComponent.localeProvider(),
                appComponent.screenNavigator(),
                appComponent.connectivityMonitor(),
                appComponent.analyticsTracker(),
                appComponent.uiScheduler(),
                appComponent.scheduler(),
                appComponent.ioScheduler());
    }

    /** Looks a guide up and tells whether the features it needs are there. */
    public static GuideReadyUseCase guideReadyUseCase(AppComponent2 appComponent) {
        return new GuideReadyUseCase(appComponent.onboardingStateRepository(),
                new RequiredFeaturesGuideUseCase(onboardingItemsAvailabilityUseCase(appComponent)));
    }

    /** Tells which onboarding items the vehicle and the account can use. */
    public static OnboardingItemsAvailabilityUseCase onboardingItemsAvailabilityUseCase(AppComponent2 appComponent) {
        return new OnboardingItemsAvailabilityUseCase(appComponent.featureToggleServicesSource(),
                appComponent.falseValueUseCase(), appComponent.getSwitchVersionToggleUseCase(),
                appComponent.activeFohStatusUseCase(), appComponent.analyticsTracker(), appComponent.authSession());
    }
}
