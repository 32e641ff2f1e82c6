package app.di.feature;

import app.callback.MultiDispatcher;
import app.core.CallbackDispatcher;
import app.climate4.SwitchFunction;
import app.main2.PrivacyPolicyUpdater;
import app.navigation.intents.ScreenNavigator;
import app.onboarding2.DispatchingFunction;
import app.remote2.FilterPredicate;
import auth.CallbackAdapter;
import climate2.ActionConsumer;

import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import rg.Intrinsics;

/**
 * Presenter that keeps two subscriptions on the navigator's screen stream while its screen is in
 * the foreground.
 */
public final class PrivacyPolicyPresenter extends BasePresenter<PrivacyPolicyPresenter.PrivacyPolicyView> {
    public final ScreenNavigator routerRepository;
    public final PrivacyPolicyUpdater privacyPolicyInteractor;
    public final Scheduler uiScheduler;
    public final eg.j_2 allowedScreens;

    public interface PrivacyPolicyView {
        void showLandingScreen();
    }

    /**
     * Each dependency is null-checked under its field name before anything is stored.
     */
    public PrivacyPolicyPresenter(ScreenNavigator screenNavigator, PrivacyPolicyUpdater privacyPolicyUpdater, Scheduler uiScheduler) {
        Intrinsics.e(screenNavigator, "routerRepository");
        Intrinsics.e(privacyPolicyUpdater, "privacyPolicyInteractor");
        Intrinsics.e(uiScheduler, "uiScheduler");
        this.routerRepository = screenNavigator;
        this.privacyPolicyInteractor = privacyPolicyUpdater;
        this.uiScheduler = uiScheduler;
        // Screens are resolved lazily on first use
        this.allowedScreens = new eg.j_2<>(AllowedScreensProvider.INSTANCE);
    }

    /**
     * Runs while the screen is in the foreground: subscribed when it resumes, disposed at onStop
     * (when it pauses), so only the screen the user sees checks the policy and asks for it.
     */
    @Override
    public final void onViewAttached(PrivacyPolicyView privacyPolicyView) {
        Intrinsics.e(privacyPolicyView, "view");
        // The size 2 matches the two subscriptions below. A third subscription needs a larger
        // array, or it is never registered for disposal.
        Disposable[] disposables = new Disposable[2];
        Disposable subscribeOnPrivacyPolicyChanged = subscribeOnPrivacyPolicyChanged();
        Intrinsics.d(subscribeOnPrivacyPolicyChanged, "subscribeOnPrivacyPolicyChanged()");
        disposables[0] = subscribeOnPrivacyPolicyChanged;
        Disposable subscribeOnNewPrivacyPolicy = subscribeOnNewPrivacyPolicy(privacyPolicyView);
        Intrinsics.d(subscribeOnNewPrivacyPolicy, "subscribeOnNewPrivacyPolicy(view)");
        disposables[1] = subscribeOnNewPrivacyPolicy;
        addDetachDisposable(disposables[0]);
        addDetachDisposable(disposables[1]);
    }

    /**
     * subscribe() is given no consumer, so emissions are dropped and only the effects inside the
     * chain matter.
     */
    private final Disposable subscribeOnPrivacyPolicyChanged() {
        io.reactivex.internal.operators.observable.m_2 screens = this.routerRepository.observeScreens();
        Observable switched = new io.reactivex.internal.operators.observable.w_2<>(screens, new CallbackAdapter(6, this))
            .K(new DispatchingFunction(4, this));
        return new io.reactivex.internal.operators.observable.z_2<>(switched, new SwitchFunction(8, this))
            .subscribe();
    }

    /**
     * This chain is the only one that reaches the view. uiScheduler is applied after the filter
     * and map steps and just before the consumer that holds the view.
     */
    private final Disposable subscribeOnNewPrivacyPolicy(PrivacyPolicyView privacyPolicyView) {
        io.reactivex.internal.operators.observable.m_2 screens = this.routerRepository.observeScreens();
        // Each screen event restarts the consent stream, which replays its value, and each fetch
        // sets the subjects again: a due policy passes once until the value changes.
        Observable switched = new io.reactivex.internal.operators.observable.w_2<>(screens, new CallbackAdapter(6, this))
            .K(new MultiDispatcher(13, this)).p();
        io.reactivex.internal.operators.observable.w_2 filtered =
            new io.reactivex.internal.operators.observable.w_2<>(switched, new FilterPredicate(14));
        return new io.reactivex.internal.operators.observable.a0_2<>(filtered, new CallbackDispatcher(3, this))
            .C(this.uiScheduler)
            .subscribe(new ActionConsumer(17, privacyPolicyView));
    }
}
