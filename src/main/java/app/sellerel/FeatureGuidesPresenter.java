/*
 * Drives the feature-guides screen. The constructor passes seven shared dependencies to
 * BaseOnboardingPresenter and stores the ones this class uses itself. attachView builds two RxJava
 * chains and registers both subscriptions on the presenter. One chain loads guides for the current
 * locale using the I/O and UI schedulers, and the other handles the view's guide clicks with a 200
 * ms timed step. onViewAttached runs the base attach logic and then routes to
 * Screen.FEATURE_GUIDES_LIST.
 */
package app.sellerel;

import analytics.AnalyticsTracker;
import analytics.ErrorLogConsumer;
import app.base.BaseOnboardingPresenter;
import app.callback.MultiDispatcher;
import app.dranovo.ReactiveLambda;
import app.compat.ViewFinder;
import app.di5.SwitchMapper;
import app.main2.ApiErrorCauseState;
import app.main2.VehicleAttributesUseCase;
import app.navigation.intents.ScreenNavigator;
import app.onboarding2.HowToGuideMapper;
import app.onboarding3.GuardianAlertStateUseCase;
import app.onboarding3.GuideStateUpdatesUseCase;
import app.ui.ConnectivityMonitor;
import app.ui.LocaleProvider;
import chargebutton.ViewActionConsumer;
import com.prireto.jaguar.router.Screen;
import jalvano.ErrorConsumer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.subjects.b_2;
import java.util.List;
import java.util.concurrent.TimeUnit;
import logging.AppLogger;
import runtime.RuntimeChecks;

public final class FeatureGuidesPresenter extends BaseOnboardingPresenter {
    public final LocaleProvider localeProvider2;
    public final Scheduler ioScheduler2;
    public final Scheduler uiScheduler2;
    public final HowToGuideMapper selleRelMapper;
    public final GuideStateUpdatesUseCase getAvailableGuidesWithStatesUseCase;
    public final VehicleAttributesUseCase getActiveVehicleAttributesUseCase;
    public final ScreenNavigator routerRepository;

    /**
     * guideClicks() supplies the click source subscribed in attachView; showGuides and showError
     * take a guide list and a message for the view to display.
     */
    public interface FeatureGuidesView extends BaseOnboardingPresenter.View2 {
        b_2 guideClicks();
        void showError(String str);
        void showGuides(List<? extends SelleRel> list);
    }

    public FeatureGuidesPresenter(AnalyticsTracker analyticsTracker, LocaleProvider localeProvider, Scheduler ioScheduler, Scheduler uiScheduler, ConnectivityMonitor networkConnectionWatcher, ApiErrorCauseState apiErrorCauseState, GuardianAlertStateUseCase guardianAlertStateUseCase, HowToGuideMapper howToGuideMapper, GuideStateUpdatesUseCase guideStateUpdatesUseCase, VehicleAttributesUseCase vehicleAttributesUseCase, ScreenNavigator screenNavigator) {
        // The base class takes error-state, alert-state, locale, connectivity, analytics, UI and
        // then I/O dependencies, an order unlike this constructor's own parameter order.
        super(apiErrorCauseState, guardianAlertStateUseCase, localeProvider, networkConnectionWatcher, analyticsTracker, uiScheduler, ioScheduler);
        // Each string is the label the argument is checked under. Several labels differ from the
        // Java parameter names; for example, apiErrorCauseState is checked as
        // authenticationRequiredUseCase.
        RuntimeChecks.checkNotNullParameter(analyticsTracker, "analytics");
        RuntimeChecks.checkNotNullParameter(localeProvider, "localeProvider");
        RuntimeChecks.checkNotNullParameter(ioScheduler, "ioScheduler");
        RuntimeChecks.checkNotNullParameter(uiScheduler, "uiScheduler");
        RuntimeChecks.checkNotNullParameter(networkConnectionWatcher, "networkConnectionWatcher");
        RuntimeChecks.checkNotNullParameter(apiErrorCauseState, "authenticationRequiredUseCase");
        RuntimeChecks.checkNotNullParameter(guardianAlertStateUseCase, "interruptOnboardingUseCase");
        RuntimeChecks.checkNotNullParameter(howToGuideMapper, "selleRelMapper");
        RuntimeChecks.checkNotNullParameter(guideStateUpdatesUseCase, "getAvailableGuidesWithStatesUseCase");
        RuntimeChecks.checkNotNullParameter(vehicleAttributesUseCase, "getActiveVehicleAttributesUseCase");
        RuntimeChecks.checkNotNullParameter(screenNavigator, "routerRepository");
        this.localeProvider2 = localeProvider;
        this.ioScheduler2 = ioScheduler;
        this.uiScheduler2 = uiScheduler;
        this.selleRelMapper = howToGuideMapper;
        this.getAvailableGuidesWithStatesUseCase = guideStateUpdatesUseCase;
        this.getActiveVehicleAttributesUseCase = vehicleAttributesUseCase;
        this.routerRepository = screenNavigator;
    }

    @Override
    public final void attachView(Object obj) {
        // A null argument passes the cast and is caught by the check below; an object of any other
        // type throws ClassCastException here.
        FeatureGuidesView featureGuidesView = (FeatureGuidesView) obj;
        RuntimeChecks.checkNotNullParameter(featureGuidesView, "view");
        attachBaseView(featureGuidesView);
        // Chain one requests guides for the locale read at this moment, so a later locale change
        // is not picked up by it. It then goes through K with MultiDispatcher(11, this), q0_2 with
        // SwitchMapper(21, this), J with the I/O scheduler and C with the UI scheduler, into
        // ViewActionConsumer(12, view). Chain two feeds guideClicks() through L with 200 ms and C
        // into ReactiveLambda(18, view).
        ViewFinder.addDisposables(this, new Disposable[]{new q0_2<>(this.getAvailableGuidesWithStatesUseCase.getSingletonMaybeWith(this.localeProvider2.getLocale())
                .K(new MultiDispatcher(11, this)), new SwitchMapper(21, this))
                .J(this.ioScheduler2)
                .C(this.uiScheduler2)
                .subscribe(new ViewActionConsumer(12, featureGuidesView), new ErrorConsumer(AppLogger.tree, 10)), featureGuidesView.guideClicks()
                .L(200L, TimeUnit.MILLISECONDS)
                .C(this.uiScheduler2)
                .subscribe(new ReactiveLambda(18, featureGuidesView), new ErrorLogConsumer(AppLogger.tree, 13))});
    }

    @Override
    public final void onViewAttached(Object obj) {
        FeatureGuidesView featureGuidesView = (FeatureGuidesView) obj;
        RuntimeChecks.checkNotNullParameter(featureGuidesView, "view");
        onBaseViewAttached(featureGuidesView);
        // Navigation happens after the base attach logic, on every view attach.
        this.routerRepository.navigateTo(Screen.FEATURE_GUIDES_LIST);
    }
}
