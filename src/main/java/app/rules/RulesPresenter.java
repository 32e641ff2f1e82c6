/*
 * Concrete presenter for the accept-rules screen, which adds a router and a PrivacyPolicyUpdater
 * to the shared web-page logic. On attach it runs the base bindView and navigates to ACCEPT_RULES.
 * It then sends each reloadSubject item through a DispatchingFunction bound to this presenter and
 * delivers the results to the view on the UI scheduler.
 */
package app.rules;

import app.expiry.LambdaDispatcher;
import app.main2.PrivacyPolicyUpdater;
import app.mapping.DispatchingFunction;
import app.navigation.intents.ScreenNavigator;
import app.ui.ConnectivityMonitor;
import com.prireto.jaguar.router.Screen;
import kotlin.jvm.internal.Intrinsics;

public final class RulesPresenter extends RulesBasePresenter<RulesPresenter.RulesView> {
    public final ScreenNavigator router;
    public final io.reactivex.Scheduler uiScheduler4;
    public final PrivacyPolicyUpdater privacyPolicyInteractor;

    public RulesPresenter(
            ScreenNavigator router,
            io.reactivex.Scheduler uiScheduler,
            ConnectivityMonitor networkConnectionWatcher,
            PrivacyPolicyUpdater privacyPolicyInteractor) {
        // The same scheduler goes to the base class and is also kept as uiScheduler4 for the
        // reload chain built in attachView.
        super(networkConnectionWatcher, uiScheduler);
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(networkConnectionWatcher, "networkConnectionWatcher");
        Intrinsics.checkNotNullParameter(privacyPolicyInteractor, "privacyPolicyInteractor");
        this.router = router;
        this.uiScheduler4 = uiScheduler;
        this.privacyPolicyInteractor = privacyPolicyInteractor;
    }

    public interface RulesView extends View2 {
        void showUrl(String url);
    }

    /**
     * bindView runs first, so its initial emission on reloadSubject happens before this method
     * subscribes to that subject below.
     */
    @Override
    public final void attachView(RulesView rulesView) {
        Intrinsics.checkNotNullParameter(rulesView, "view");
        super.bindView(rulesView);
        router.navigateTo(Screen.ACCEPT_RULES);
        // Each reloadSubject item is passed to s together with a DispatchingFunction that holds
        // this presenter.
        io.reactivex.Observable flatMapObservable = this.reloadSubject.s(new DispatchingFunction(12, this));
        // The chain subscribes with a success consumer only; unlike the base class chains, no
        // error consumer is supplied.
        io.reactivex.disposables.Disposable disposable = flatMapObservable.observeOn(this.uiScheduler4).subscribe(new LambdaDispatcher(10, rulesView));
        Intrinsics.checkNotNullExpressionValue(disposable, "onPageReloadSubject\n    …wProgress()\n            }");
        // Tracked in viewDisposables, while the base class subscriptions are registered through
        // ViewFinder.addDisposables.
        this.viewDisposables.c(disposable);
    }
}
