/*
 * Drives a subscription-notification screen from three sources: the active-vehicle stream, the
 * view's subject, and the view's expiry-notification clicks. Each source is transformed by a
 * function that holds the presenter and then reaches a consumer, and every subscription goes to
 * addViewDisposable. attachView also asks the router for SUBSCRIPTION_NOTIFICATION after the base
 * attach.
 */
package app.expiry;

import com.prireto.jaguar.api.privacypolicy.PrivacyServiceFactory;
import com.prireto.jaguar.router.Screen;

import analytics.AnalyticsTracker;

import animation.SwitchFunction2;

import app.cac2.DispatchConsumer;

import app.callback.ReactiveCallback;

import app.remote.climate.RemoteActionConsumer;

import app.climate4.SwitchFunction;

import app.mapping.ErrorConsumer;

import app.presenter.RouterPresenter;
import app.presenter.SubjectProvider;

import app.provider.CallbackDispatcher;

import app.view.rx.ViewClickObservable;

import app.navigation.intents.ScreenNavigator;

import app.injection2.ActiveVehicleObserver;

import app.onboarding4.SwitchMapper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.q0_2;

public final class SubscriptionNotificationPresenter extends RouterPresenter<SubscriptionNotificationPresenter.View2> {
    public final ActiveVehicleObserver activeVehicleObserver;
    public final ExpiringPackagesRepository expiringPackages;
    public final ExpiredModelRepository expiredModels;
    public final PrivacyServiceFactory privacyPolicy;
    public final ScreenNavigator router;
    public final AnalyticsTracker analytics;
    public final Scheduler uiScheduler;

    public interface View2 extends SubjectProvider {
        ViewClickObservable expiryNotifications();

        void showNotification(ExpiringPackage expiringPackage);

        void close();
    }

    public SubscriptionNotificationPresenter(ActiveVehicleObserver activeVehicleObserver, ExpiringPackagesRepository expiringPackages, ExpiredModelRepository expiredModels, PrivacyServiceFactory privacyPolicy, ScreenNavigator router, AnalyticsTracker analytics, Scheduler uiScheduler) {
        super(router);
        this.activeVehicleObserver = activeVehicleObserver;
        this.expiringPackages = expiringPackages;
        this.expiredModels = expiredModels;
        this.privacyPolicy = privacyPolicy;
        this.router = router;
        this.analytics = analytics;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public final void attachView(SubscriptionNotificationPresenter.View2 view) {
        rg.i.e(view, "view");
        super.attachView(view);
        // router is the same ScreenNavigator handed to super in the constructor, so this
        // navigation uses the instance RouterPresenter was given.
        router.navigateTo(Screen.SUBSCRIPTION_NOTIFICATION);
    }

    @Override
    public final void onViewAttached(SubscriptionNotificationPresenter.View2 view) {
        rg.i.e(view, "view");
        Observable flatMap = this.activeVehicleObserver.observeActiveVehicle().s(new SwitchFunction2(26, this));
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(0, this);
        // getClass on a null reference throws, so this line stops with an exception if the
        // transformed stream is null.
        flatMap.getClass();
        // Only this chain passes through uiScheduler before reaching the view's
        // RemoteActionConsumer; the other two subscribe without a scheduler step.
        addViewDisposable(new q0_2<>(flatMap, lambdaDispatcher).J(this.uiScheduler).subscribe(new RemoteActionConsumer(9, view)));
        // The subject comes from SubjectProvider, which View2 extends.
        Observable flatMap2 = view.getSubject().s(new SwitchMapper(2, this));
        ReactiveCallback reactiveCallback = new ReactiveCallback(7, this);
        a0_2 source2 = new a0_2<>(flatMap2, reactiveCallback);
        addViewDisposable(source2.subscribe(new DispatchConsumer(10, this)));
        Observable flatMap3 = view.expiryNotifications().s(new CallbackDispatcher(27, this));
        a0_2 source3 = new a0_2<>(flatMap3, new SwitchFunction(4, this));
        // ErrorConsumer gets both the presenter and the view, unlike the consumer above, which
        // gets only the presenter.
        addViewDisposable(source3.subscribe(new ErrorConsumer(20, this, view)));
    }
}
