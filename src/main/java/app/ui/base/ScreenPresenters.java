package app.ui.base;

import app.di.feature.PrivacyPolicyPresenter;
import app.di2.AppComponent2;
import app.main2.PrivacyPolicyAcceptUseCase;
import app.main2.PrivacyPolicyGateUseCase;
import app.main2.PrivacyPolicyUpdater;
import app.main2.ResolvePortalLinkWithCustomMarketUseCase;
import app.more.PortalLinkUrlBuilder;
import app.shake.ShakePresenter;

import com.prireto.jaguar.feature.alert.AlertHostPresenter;

/**
 * The presenters every base activity takes, built from the application component's bindings for
 * the screen graphs.
 */
public final class ScreenPresenters {
    private ScreenPresenters() {
    }

    /** Hands a base activity the presenters and services every screen takes. */
    public static void inject(BaseActivity<?> activity, AppComponent2 appComponent) {
        activity.viewPresenter = shakePresenter(appComponent);
        activity.appUpdatePresenter = appComponent.getAppUpdatePresenter();
        activity.dialogPresenter = privacyPolicyPresenter(appComponent);
        activity.alertHostPresenter = alertHostPresenter(appComponent);
        activity.deepLinkRouter = appComponent.getDeepLinkRouter();
        activity.lifecyclePresenter = appComponent.getAppVersionPresenter();
        activity.sessionManager = appComponent.getInAppUpdateService();
    }

    /** The shake presenter every base activity takes. */
    public static ShakePresenter shakePresenter(AppComponent2 appComponent) {
        return new ShakePresenter(appComponent.sensorGate(), appComponent.featureToggleRepository(),
                appComponent.uiScheduler());
    }

    /** The privacy policy presenter every base activity takes. */
    public static PrivacyPolicyPresenter privacyPolicyPresenter(AppComponent2 appComponent) {
        return new PrivacyPolicyPresenter(appComponent.screenNavigator(), privacyPolicyUpdater(appComponent),
                appComponent.uiScheduler());
    }

    /** The privacy policy interactor over the application component's repositories. */
    public static PrivacyPolicyUpdater privacyPolicyUpdater(AppComponent2 appComponent) {
        return new PrivacyPolicyUpdater(
                appComponent.privacyPolicyRepository(),
                appComponent.privacyPolicyDueUseCase(),
                new PrivacyPolicyAcceptUseCase(appComponent.privacyPolicyRepository()),
                appComponent.privacyConsentUseCase(),
                appComponent.dataTransferringUseCase(),
                new PrivacyPolicyGateUseCase(appComponent.privacyPolicyRepository(),
                        new ResolvePortalLinkWithCustomMarketUseCase(appComponent.environmentRepository(),
                                new PortalLinkUrlBuilder(appComponent.resourceProvider()))));
    }

    /** The alert host presenter every base activity takes. */
    public static AlertHostPresenter alertHostPresenter(AppComponent2 appComponent) {
        return new AlertHostPresenter(
                appComponent.disabledSubscriptionFlag(),
                appComponent.stolenStatusViewModel(),
                appComponent.alarmStateStream(),
                appComponent.screenNavigator(),
                appComponent.uiScheduler(),
                appComponent.scheduler());
    }
}
