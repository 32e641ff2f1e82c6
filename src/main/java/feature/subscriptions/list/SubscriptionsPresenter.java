/*
 * Drives the subscription packages screen. attachView passes the view to the base class and then
 * asks the router to navigate to the subscriptions screen. onViewAttached opens two subscriptions,
 * both registered through addDetachDisposable. The first is fed by the packages repository and
 * delivers its results to a DispatchConsumer that holds the view. The second is fed by the view's
 * own search queries and delivers its values to a ChainedCallback that holds both the presenter
 * and the view.
 */
package feature.subscriptions.list;

import app.remote2.ChainedCallback;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import com.prireto.jaguar.router.Screen;

import app.callback.ReactiveCallback;

import app.ui.base.AlertPresenter;

import io.reactivex.internal.operators.observable.h0_2;
import io.reactivex.n_2;

import analytics.AnalyticsTracker;
import app.cac2.DispatchConsumer;
import app.injection2.ActiveVehicleObserver;
import app.navigation.intents.ScreenNavigator;
import viewdata.SubscriptionItemMapper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import runtime.Intrinsics;

/**
 * Subscription packages screen Presenter.
 * MVP pattern
 */
public final class SubscriptionsPresenter extends BasePresenter {

    public final n_2 ioScheduler;
    public final n_2 mainScheduler;
    /**
     * Source of the stream that onViewAttached composes with a ReactiveCallback bound to this
     * presenter.
     */
    public final ActiveVehicleObserver packagesRepository;
    public final SubscriptionItemMapper itemMapper;
    public final ScreenNavigator router;
    public final AnalyticsTracker analytics;

    /**
     * View contract: attachView and onViewAttached both cast their Object argument to it, so any
     * attached view must implement it.
     */
    public interface View2 extends AlertPresenter.AlertView2 {

        void showPackages(List<SubscriptionViewData> packages);

        void showSubscriptionPackage(SubscriptionPackageName packageName);

        h0_2 searchQueries();
    }

    public SubscriptionsPresenter(AnalyticsTracker analytics, ActiveVehicleObserver packagesRepository,
                           SubscriptionItemMapper itemMapper, ScreenNavigator router, n_2 ioScheduler,
                           n_2 mainScheduler) {
        this.analytics = analytics;
        this.packagesRepository = packagesRepository;
        this.itemMapper = itemMapper;
        this.router = router;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public final void attachView(Object view) {
        // The cast runs before the null check, so a non-null view of another type fails with
        // ClassCastException.
        Intrinsics.checkNotNullParameter((View2) view, "view");
        super.attachView(view);
        router.navigateTo(Screen.SUBSCRIPTIONS);
    }

    @Override
    public final void onViewAttached(Object view2) {
        Intrinsics.checkNotNullParameter((View2) view2, "view");
        View2 view = (View2) view2;

        io.reactivex.i observeSubscriptionPackages =
                packagesRepository.observeActiveVehicle();
        ReactiveCallback reactiveCallback = new ReactiveCallback(8, this);

        // The packages chain applies C with the I/O scheduler and then J with the main scheduler
        // before it reaches the view's consumer.
        addDetachDisposable(new io.reactivex.internal.operators.mixed.d_2<>(observeSubscriptionPackages,
                reactiveCallback).C(ioScheduler).J(mainScheduler).subscribe(new DispatchConsumer(11, view)));
        // Search queries are passed to L with a 300 millisecond argument and then to C with the
        // I/O scheduler before reaching the callback.
        addDetachDisposable(view.searchQueries().L(300L,
                TimeUnit.MILLISECONDS).C(ioScheduler).subscribe(new ChainedCallback(12, this, view)));
    }

}
