/*
 * Presenter for the subscription detail screen: attaching a view requests the detail route, and
 * onViewAttached wires four streams, from the view and from the active-vehicle repository, to
 * consumers holding the view. Every resulting subscription is handed to addDetachDisposable. The
 * package given at construction feeds the active-VIN chain, and the chains are given ioScheduler
 * and, for the VIN chain, also mainScheduler.
 */
package app.subscription;

import app.callbacks.ResultDispatcher;
import app.dranovo.ReactiveLambda;
import app.compat.ViewFinder;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import com.prireto.jaguar.router.Screen;
import app.view.rx.ScrollChangeObservable;
import analytics.AnalyticsTracker;
import app.mapping.PipelineMapper;
import app.mapping.SwitchingFunction;
import app.ui.base.AlertPresenter;
import io.reactivex.f_2;
import io.reactivex.i;
import io.reactivex.internal.operators.maybe.c_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.q1_2;
import io.reactivex.n_2;
import rg.Intrinsics;
import app.climate3.DispatchingConsumer;
import app.navigation.intents.ScreenNavigator;
import climate2.ActionConsumer;
import app.injection2.ActiveVehicleObserver;

public final class SubscriptionPresenter extends BasePresenter {

    @Override
    public final void onViewAttached(Object o) {
        // The cast assumes the attached object implements View; anything else throws
        // ClassCastException.
        View view = (View) o;
        Intrinsics.e(view, "view");
        addDetachDisposable(view.destroyEvents()
                                .subscribe(new DispatchingConsumer(6, view)));

        ActiveVehicleObserver subscriptionRepository = this.subscriptionRepository;
        SubscriptionPackageName subscriptionPackage = this.subscriptionPackage;
        Intrinsics.e(subscriptionPackage, "subscriptionPackage");
        // Each active-VIN change from the repository's vehicleRepository goes through K with
        // SwitchingFunction 30, which also receives the repository and the package.
        i subscriptions = subscriptionRepository.vehicleRepository.observeActiveVinChanged()
                                .K(new SwitchingFunction(30, subscriptionRepository, subscriptionPackage));
        Intrinsics.d(subscriptions, "vehicleRepository.onActi\u2026              }\n        }");
        // SwitchingFunction 28 receives this presenter; C is given ioScheduler and J mainScheduler
        // before ActionConsumer 10 reaches the view.
        addDetachDisposable(new q0_2<>(subscriptions, new SwitchingFunction(28, this))
                                .C(this.ioScheduler)
                                .J(this.mainScheduler)
                                .subscribe(new ActionConsumer(10, view)));

        Intrinsics.e(this.subscriptionPackage, "subscriptionPackage");
        // c_2.a is held as an f_2 and given ioScheduler through b before ReactiveLambda 16
        // subscribes with the view.
        f_2 emptyMaybe = c_2.a;
        Intrinsics.d(emptyMaybe, "empty()");
        addDetachDisposable(emptyMaybe.b(this.ioScheduler)
                                .subscribe(new ReactiveLambda(16, view)));

        // Back clicks pass through C with ioScheduler and reach ResultDispatcher 18, which holds
        // both the presenter and the view.
        addDetachDisposable(view.backClicks()
                                .C(this.ioScheduler)
                                .subscribe(new ResultDispatcher(18, this, view)));
    }

    @Override
    public final void attachView(Object o) {
        View view = (View) o;
        Intrinsics.e(view, "view");
        // The base attach runs first; navigation to the detail screen follows only after it
        // returns without throwing.
        super.attachView(view);
        this.navigator.navigateTo(Screen.SUBSCRIPTION_DETAIL);
    }

    public final SubscriptionPackageName subscriptionPackage;

    public final ActiveVehicleObserver subscriptionRepository;

    public final ViewFinder eventTracker;

    public final AnalyticsTracker analytics;

    public final n_2 ioScheduler;

    public final n_2 mainScheduler;

    public final SubscriptionViewDataMapper subscriptionMapper;

    public final ScreenNavigator navigator;

    /**
     * Contract the presenter calls into; destroyEvents and backClicks supply the input streams
     * subscribed in onViewAttached.
     */
    public interface View extends AlertPresenter.AlertView {
        ScrollChangeObservable destroyEvents();

        q1_2 backClicks();

        void showLoading();

        void hideLoading();

        void showError();

        void showSubscriptionDetail(SubscriptionDetailViewData subscriptionDetailViewData);
    }

    /** Second name of View that the detail screen implements. */
    public interface View2 extends View {
    }

    public SubscriptionPresenter(SubscriptionPackageName subscriptionPackageName, ActiveVehicleObserver activeVehicleObserver, ViewFinder viewFinder, AnalyticsTracker analyticsTracker, n_2 ioScheduler, n_2 mainScheduler, SubscriptionViewDataMapper subscriptionViewDataMapper, ScreenNavigator screenNavigator) {
        super();
        // Only the package argument goes through Intrinsics.e; the other seven are stored as
        // given.
        Intrinsics.e(subscriptionPackageName, "subscriptionPackage");
        this.subscriptionPackage = subscriptionPackageName;
        this.subscriptionRepository = activeVehicleObserver;
        this.eventTracker = viewFinder;
        this.analytics = analyticsTracker;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.subscriptionMapper = subscriptionViewDataMapper;
        this.navigator = screenNavigator;
    }
}
