/*
 * Presenter that, whenever a view attaches, navigates to the forced-update screen and subscribes
 * to the view's update clicks. Clicks go to RemoteActionConsumer(18, view) and errors to
 * FailureConsumer. The subscription is handed to detachDisposables.
 */
package feature.update;

import app.navigation.intents.ScreenNavigator;
import app.remote.climate.RemoteActionConsumer;
import app.view.rx.ViewClickObservable;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;
import jalvano.FailureConsumer;
import java.util.concurrent.TimeUnit;

public final class ForcedUpdateRouterPresenter extends BasePresenter<ForcedUpdateRouterPresenter.ForcedUpdateRouterView> {
    public final ScreenNavigator router;

    public interface ForcedUpdateRouterView {
        void dismissForcedUpdate();

        ViewClickObservable updateViewClicks();
    }

    public ForcedUpdateRouterPresenter(ScreenNavigator screenNavigator) {
        rg.i.e(screenNavigator, "router");
        this.router = screenNavigator;
    }

    @Override
    public final void onViewAttached(ForcedUpdateRouterView forcedUpdateRouterView) {
        rg.i.e(forcedUpdateRouterView, "view");
        // Navigation happens on every attach, and it happens before the click stream is
        // subscribed.
        this.router.navigateTo(Screen.FORCED_UPDATE);
        // The click stream is passed to L with 500 milliseconds before it is subscribed.
        io.reactivex.i clicks = forcedUpdateRouterView.updateViewClicks().L(500L, TimeUnit.MILLISECONDS);
        RemoteActionConsumer remoteActionConsumer = new RemoteActionConsumer(18, forcedUpdateRouterView);
        jl.a_2.a_3 logger = jl.a_2.a;
        io.reactivex.disposables.Disposable subscribe = clicks.subscribe(remoteActionConsumer, new FailureConsumer(logger, 11));
        rg.i.d(subscribe, "view.onUpdateViewClicked…            }, Timber::e)");
        this.detachDisposables.c(subscribe);
    }
}
