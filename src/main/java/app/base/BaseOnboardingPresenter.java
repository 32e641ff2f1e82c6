/*
 * Base presenter for onboarding screens that subscribes an attaching view to three streams:
 * onboarding interruption, required authentication and locale changes. Each stream is subscribed
 * on ioScheduler and observed on uiScheduler, so the view's callbacks are delivered on the UI
 * scheduler. Errors from each stream go to a FailureConsumer built on one shared object. The
 * connectivity watcher goes only to RequestPresenter, and onBaseViewAttached wires the view to it
 * through subscribeTo.
 */
package app.base;

import analytics.AnalyticsTracker;

import app.climate3.DispatchingConsumer;
import app.compat.ViewFinder;
import app.main2.ApiErrorCauseState;
import app.mapping.BooleanPredicate;
import app.onboarding3.GuardianAlertStateUseCase;
import app.remote2.ResultConsumer;
import app.ui.ConnectivityMonitor;
import app.ui.LocaleProvider;
import app.ui.base.RequestPresenter;

import climate2.ActionConsumer;

import jalvano.FailureConsumer;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import rg.i;

public abstract class BaseOnboardingPresenter<T extends BaseOnboardingPresenter.View2> extends RequestPresenter<T> {
    public final ApiErrorCauseState authenticationRequiredUseCase;
    public final GuardianAlertStateUseCase interruptOnboardingUseCase;
    public final LocaleProvider localeProvider;
    public final AnalyticsTracker analytics;
    public final Scheduler uiScheduler;
    public final Scheduler ioScheduler;

    /**
     * Onboarding views handle closing and showing an alert in addition to the network error
     * callbacks.
     */
    public interface View2 extends RequestPresenter.NetworkErrorView {
        void close();
        void showAlert();
    }

    public BaseOnboardingPresenter(ApiErrorCauseState authenticationRequiredUseCase, GuardianAlertStateUseCase interruptOnboardingUseCase,
                                   LocaleProvider localeProvider, ConnectivityMonitor networkConnectionWatcher,
                                   AnalyticsTracker analytics, Scheduler uiScheduler, Scheduler ioScheduler) {
        // The connectivity watcher goes only to the superclass, together with uiScheduler, and no
        // field here keeps it, though it is still passed to i.e below.
        super(networkConnectionWatcher, uiScheduler);
        i.e(authenticationRequiredUseCase, "authenticationRequiredUseCase");
        i.e(interruptOnboardingUseCase, "interruptOnboardingUseCase");
        i.e(localeProvider, "localeProvider");
        i.e(networkConnectionWatcher, "networkConnectionWatcher");
        i.e(analytics, "analytics");
        i.e(uiScheduler, "uiScheduler");
        i.e(ioScheduler, "ioScheduler");

        this.authenticationRequiredUseCase = authenticationRequiredUseCase;
        this.interruptOnboardingUseCase = interruptOnboardingUseCase;
        this.localeProvider = localeProvider;
        this.analytics = analytics;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
    }

    // Reacts to onboarding interruption, required authentication and locale changes.
    public final void attachOnboardingView(T view) {
        i.e(view, "view");
        super.attachView(view);
        // Filled in the order the streams are set up below, then handed over together once all
        // three exist.
        Disposable[] disposables = new Disposable[3];

        // Only the interruption stream is filtered before it reaches the view; the other two
        // forward every emission.
        Maybe observeOn = this.interruptOnboardingUseCase.getSingletonObservable()
                .subscribeOn(this.ioScheduler)
                .filter(new BooleanPredicate(15))
                .observeOn(this.uiScheduler);
        // One shared object backs all three error consumers; only the second argument differs (10,
        // 8, 9).
        jl.a_2.a_3 forest = jl.a_2.a;
        Disposable disposable = observeOn.subscribe(new ResultConsumer(14, this, view),
                new FailureConsumer(forest, 10));
        i.d(disposable, "interruptOnboardingUseCa…            }, Timber::e)");
        disposables[0] = disposable;

        Disposable disposable2 = this.authenticationRequiredUseCase.getMaybe()
                .subscribeOn(this.ioScheduler)
                .observeOn(this.uiScheduler)
                .subscribe(new DispatchingConsumer(7, view), new FailureConsumer(forest, 8));
        i.d(disposable2, "authenticationRequiredUs…hRequired() }, Timber::e)");
        disposables[1] = disposable2;

        Disposable disposable3 = this.localeProvider.getLocaleObservable()
                .subscribeOn(this.ioScheduler)
                .observeOn(this.uiScheduler)
                .subscribe(new ActionConsumer(11, view), new FailureConsumer(forest, 9));
        i.d(disposable3, "localeProvider.onLocaleC…iew.close() }, Timber::e)");
        disposables[2] = disposable3;

        // Each call to attachOnboardingView creates three new subscriptions and registers them
        // here with this presenter.
        ViewFinder.register(this, disposables);
    }

    // The onboarding presenters attach their view under this name.
    public final void attachBaseView(T view) {
        attachOnboardingView(view);
    }

    // Once the view is attached, it is subscribed to the connectivity source for network errors.
    public final void onBaseViewAttached(T view) {
        subscribeTo(view);
    }
}
