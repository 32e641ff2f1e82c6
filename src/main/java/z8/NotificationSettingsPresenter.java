/*
 * Drives a NotificationSettingsView with two chains built on attach. One joins connectivity with
 * the stored setting state, passes the result to a view consumer and then moves on to ioScheduler
 * for a presenter step. The other passes the repository's result events to the view.
 */
package z8;

import app.callback.ReactiveCallback;

import app.ev.notification.SyteNoViewModel;

import app.syteno.SyteNoSettingsSync;

import app.mapping.SwitchedConsumer;

import app.ui.ConnectivityMonitor;

import analytics.AnalyticsTracker;
import analytics.DispatchFunction;

import com.prireto.jaguar.base.BasePresenter;

import handlers.PresenterAction;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.z_2;

import rg.i;

public final class NotificationSettingsPresenter extends BasePresenter {
    public final ConnectivityMonitor networkConnectionWatcher;
    public final SyteNoSettingsSync getNotificationSettingsUseCase;
    public final SyteNoViewModel syteNoSettingsRepository;
    public final AnalyticsTracker analytics;
    public final Scheduler uiScheduler;
    /**
     * Used once in onViewAttached, for the step right before the PresenterAction stage; every
     * stage that receives the view uses uiScheduler.
     */
    public final Scheduler ioScheduler;

    public NotificationSettingsPresenter(
            ConnectivityMonitor networkConnectionWatcher,
            SyteNoSettingsSync getNotificationSettingsUseCase,
            SyteNoViewModel syteNoSettingsRepository,
            AnalyticsTracker analytics,
            Scheduler uiScheduler,
            Scheduler ioScheduler
    ) {
        super();
        i.e(networkConnectionWatcher, "networkConnectionWatcher");
        i.e(getNotificationSettingsUseCase, "getNotificationSettingsUseCase");
        i.e(syteNoSettingsRepository, "syteNoSettingsRepository");
        i.e(analytics, "analytics");
        i.e(uiScheduler, "uiScheduler");
        i.e(ioScheduler, "ioScheduler");
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.getNotificationSettingsUseCase = getNotificationSettingsUseCase;
        this.syteNoSettingsRepository = syteNoSettingsRepository;
        this.analytics = analytics;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
    }

    @Override
    public final void onViewAttached(Object viewObject) {
        // Casting the Object argument throws ClassCastException for anything that is not a
        // NotificationSettingsView.
        NotificationSettingsView view = (NotificationSettingsView) viewObject;
        i.e(view, "view");
        // The connectivity observable and getSettingState() go into io.reactivex.i.f with
        // DispatchFunction(2), and C then applies uiScheduler before any view stage.
        s0_2 connectivityAndState = io.reactivex.i.f(networkConnectionWatcher.getConnectivityObservable(),
                        syteNoSettingsRepository.getSettingState(), new DispatchFunction(2))
                .C(uiScheduler);
        // SwitchedConsumer(13, view) is the only stage of this chain that receives the view.
        SwitchedConsumer stateConsumer = new SwitchedConsumer(13, view);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        // ioScheduler is applied after the view stage, and the z_2 stage with PresenterAction(17,
        // this) follows it, so the presenter step sits downstream of the view step.
        s0_2 onIoScheduler = new p_2<>(connectivityAndState, stateConsumer, emptyConsumer, emptyAction)
                .C(ioScheduler);
        addDetachDisposable(new z_2<>(onIoScheduler, new PresenterAction(17, this)).subscribe());

        // A separate chain that shares only emptyConsumer and emptyAction with the first: result
        // events, after C(uiScheduler), reach ReactiveCallback(18, view).
        addDetachDisposable(
                new p_2<>(syteNoSettingsRepository.getResultEvents().C(uiScheduler),
                        new ReactiveCallback(18, view), emptyConsumer, emptyAction)
                        .subscribe()
        );
    }

    /**
     * Callbacks a view consumer can use: network error, content shown or hidden, the settings
     * loader and save success.
     */
    public interface NotificationSettingsView {
        void showNetworkError();

        void showContent();

        void hideContent();

        void showSettingsLoader();

        void showSaveSuccess();
    }
}
