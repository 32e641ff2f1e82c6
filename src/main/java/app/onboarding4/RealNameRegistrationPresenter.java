/*
 * Drives the real-name registration popup. Attaching a view navigates to that screen, pushes the
 * interactor's observed state to the view, and turns the first start and dismiss clicks into
 * actions. A start click runs markCompleted() through SwitchMapper kind 0, and the outcome goes to
 * an AccountSessionAction holding this presenter and the view. A dismiss click goes through
 * SwitchFunction kind 3 and ends at a LambdaDispatcher holding the view. All three subscriptions
 * send errors to ErrorConsumer and are registered on the presenter through
 * ListenerRegistrationCompat.
 */
package app.onboarding4;

import analytics.AnalyticsTracker;
import analytics.LambdaDispatcher;

import app.climate4.SwitchFunction;
import app.compat.ListenerRegistrationCompat;
import app.navigation.intents.ScreenNavigator;
import app.realname.RealNameActions;
import app.toggle.ToggleCallbacks;
import app.view.rx.ViewClickObservable;

import checks.Intrinsics;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;

import account.requests.AccountSessionAction;

import jalvano.ErrorConsumer;

import io.reactivex.internal.operators.single.k_2;
import io.reactivex.n_2;
import io.reactivex.o;

import java.util.concurrent.TimeUnit;

import lifecycle.LifecycleProvider;

import logging.AppLogger;


import realnameview.ViewStateConsumer;

public final class RealNameRegistrationPresenter extends BasePresenter {
    public final ScreenNavigator router;
    public final RealNameActions realNameRegistrationInteractor;
    /**
     * Applied to the state stream and to both click chains, though at a different stage in each
     * chain.
     */
    public final n_2 uiScheduler;
    public final AnalyticsTracker analytics;

    /**
     * Each dependency is rejected with an exception when null, so no presenter is built with a
     * missing collaborator.
     */
    public RealNameRegistrationPresenter(ScreenNavigator router, RealNameActions realNameRegistrationInteractor, n_2 uiScheduler, AnalyticsTracker analytics) {
        super();
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(realNameRegistrationInteractor, "realNameRegistrationInteractor");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.router = router;
        this.realNameRegistrationInteractor = realNameRegistrationInteractor;
        this.uiScheduler = uiScheduler;
        this.analytics = analytics;
    }

    @Override
    public final void attachView(Object obj) {
        // The cast runs before the null check, so a view of another type fails with
        // ClassCastException, while null passes the cast and is then rejected by
        // checkNotNullParameter.
        RealNameRegistrationView realNameRegistrationView = (RealNameRegistrationView) obj;
        Intrinsics.checkNotNullParameter(realNameRegistrationView, "view");
        super.attachView(realNameRegistrationView);
        // Navigation is requested on every attach, before any stream is subscribed.
        this.router.navigateTo(Screen.REAL_NAME_REGISTRATION_POPUP);
        // Sized for exactly the three subscriptions below; a fourth stream needs a larger array,
        // or it would never reach addDisposables.
        io.reactivex.disposables.Disposable[] disposables = new io.reactivex.disposables.Disposable[3];
        o state = io.reactivex.o.of(realNameRegistrationInteractor.observeState()).h(uiScheduler);
        ViewStateConsumer stateConsumer = new ViewStateConsumer(26, realNameRegistrationView);
        AppLogger.Tree logger = AppLogger.instance;
        io.reactivex.disposables.Disposable stateSubscription = state.subscribe(stateConsumer, new ErrorConsumer(logger, 8));
        Intrinsics.checkNotNullExpressionValue(stateSubscription, "realNameRegistrationInte\u2026            }, Timber::e)");
        disposables[0] = stateSubscription;
        io.reactivex.i startClicks = realNameRegistrationView.getOnStartButtonClicked();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Only the first click, throttled by 250 ms, completes the registration
        o firstStartClick = startClicks.L(250L, unit).C(uiScheduler).r();
        // Kind 0 with this presenter as payload maps each click to
        // realNameRegistrationInteractor.markCompleted().
        SwitchMapper markCompleted = new SwitchMapper(0, this);
        io.reactivex.disposables.Disposable startSubscription = new k_2<>(firstStartClick, markCompleted).subscribe(new AccountSessionAction(4, this, realNameRegistrationView), new ErrorConsumer(logger, 8));
        Intrinsics.checkNotNullExpressionValue(startSubscription, "view.onStartButtonClicke\u2026            }, Timber::e)");
        disposables[1] = startSubscription;
        // Unlike the start chain, the dismiss chain also takes the view's LifecycleProvider with
        // ToggleCallbacks(9), and it applies uiScheduler after SwitchFunction rather than before
        // it.
        o firstDismissClick = realNameRegistrationView.getOnDismissButtonClicks().L(250L, unit).S(realNameRegistrationView.getLifecycleProvider(), new ToggleCallbacks(9)).r();
        SwitchFunction dismissFunction = new SwitchFunction(3, this);
        io.reactivex.disposables.Disposable dismissSubscription = new k_2<>(firstDismissClick, dismissFunction).c(uiScheduler).subscribe(new LambdaDispatcher(8, realNameRegistrationView), new ErrorConsumer(logger, 8));
        Intrinsics.checkNotNullExpressionValue(dismissSubscription, "view.onDismissButtonClic\u2026            }, Timber::e)");
        disposables[2] = dismissSubscription;
        // Registration comes last, once all three slots are filled.
        ListenerRegistrationCompat.addDisposables(this, disposables);
    }

    /**
     * This file calls only the two click streams and getLifecycleProvider. dismiss, showMessage
     * and setLoading are not called here; the view is instead handed to ViewStateConsumer,
     * AccountSessionAction and LambdaDispatcher.
     */
    public interface RealNameRegistrationView {
        ViewClickObservable getOnStartButtonClicked();

        void dismiss();

        LifecycleProvider getLifecycleProvider();

        ViewClickObservable getOnDismissButtonClicks();

        void showMessage();

        void setLoading(boolean loading);
    }
}
