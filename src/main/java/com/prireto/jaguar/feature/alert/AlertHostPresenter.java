/*
 * Presenter for a view that shows and hides alert screens. Nothing subscribes until onViewAttached
 * runs. That method resets both visibility fields, then builds three chains on the stolen-status
 * stream and one on the view's screen subject. All four chains are filed as detach disposables, so
 * onStop acts on them, not detachView.
 */
package com.prireto.jaguar.feature.alert;

import app.remote2.RxFunctionAdapter;

import app.expiry.DisabledSubscriptionFlag;

import com.prireto.jaguar.api.journey.ActionConsumer;
import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.base.BasePresenter;

import animation.SwitchingCallback;

import app.callbacks.ResultDispatcher;
import callbacks.ViewStateConsumer;

import app.mapping.DispatchingConsumer;
import app.mapping.SwitchingFunction;

import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.n_2;
import io.reactivex.subjects.a_2;
import io.reactivex.subjects.b_2;

import alarm4.AlarmStateStream;

import app.navigation.intents.ScreenNavigator;

import app.stolen.StolenStatusViewModel;

public final class AlertHostPresenter extends BasePresenter<AlertHostPresenter.AlertHostView> {

    public final StolenStatusViewModel stolenStatusViewModel;
    public final AlarmStateStream alarmStateStream;
    public final ScreenNavigator screenNavigator;
    public final DisabledSubscriptionFlag disabledSubscriptionFlag;
    public final n_2 uiScheduler;
    public final n_2 ioScheduler;

    /**
     * onViewAttached replaces both fields with new instances, so any reference taken earlier no
     * longer matches the current field.
     */
    public a_2<Boolean> alarmVisible = a_2.Y(false);
    public a_2<Boolean> subscriptionsVisible = a_2.Y(false);

    /**
     * The constructor only stores its dependencies; ioScheduler is not read anywhere in the
     * presenter.
     */
    public AlertHostPresenter(
            DisabledSubscriptionFlag disabledSubscriptionFlag,
            StolenStatusViewModel stolenStatusViewModel,
            AlarmStateStream alarmStateStream,
            ScreenNavigator screenNavigator,
            n_2 uiScheduler,
            n_2 ioScheduler) {
        this.uiScheduler = uiScheduler;
        this.stolenStatusViewModel = stolenStatusViewModel;
        this.alarmStateStream = alarmStateStream;
        this.disabledSubscriptionFlag = disabledSubscriptionFlag;
        this.screenNavigator = screenNavigator;
        this.ioScheduler = ioScheduler;
    }

    @Override
    public final void onViewAttached(AlertHostView view) {
        // Each attach starts from new instances built with false, so values from the previous view
        // don't carry over.
        alarmVisible = a_2.Y(false);
        subscriptionsVisible = a_2.Y(false);

        // In the first chain, the status passes through RxFunctionAdapter and then K with a
        // DispatchingCallback bound to this presenter. ViewStateConsumer, holding both the
        // presenter and the view, receives the result.
        addDetachDisposable(
                new w_2<>(stolenStatusViewModel.observeStolenStatus(), new RxFunctionAdapter(7))
                        .K(new DispatchingCallback(18, this))
                        .subscribe(new ViewStateConsumer(3, this, view))
        );

        // The second chain subscribes to observeStolenStatus again rather than sharing the first
        // chain. It applies SwitchingFunction and then C with uiScheduler before SwitchingCallback
        // and ActionConsumer.
        s0_2 stolenStatusOnUi = new w_2<>(stolenStatusViewModel.observeStolenStatus(), new RxFunctionAdapter(7))
                .K(new SwitchingFunction(12, this))
                .C(uiScheduler);
        addDetachDisposable(new w_2<>(stolenStatusOnUi, new SwitchingCallback(3, this))
                .subscribe(new ActionConsumer(4, this, view))
        );

        // The third chain takes the raw status through C with uiScheduler straight to
        // ResultDispatcher.
        addDetachDisposable(stolenStatusViewModel.observeStolenStatus()
                .C(uiScheduler)
                .subscribe(new ResultDispatcher(3, this, view))
        );

        // Values from the view's own screen subject go to DispatchingConsumer together with this
        // presenter.
        addDetachDisposable(view.getScreenSubject().subscribe(new DispatchingConsumer(13, this)));

    }

    /**
     * Type of the values in AlertFragmentCallbacks' fields, and of the arguments to showScreen and
     * hideScreen.
     */
    public enum AlertScreen {
        ALARM, SUBSCRIPTIONS, NOTHING
    }

    /**
     * getScreenSubject returns a raw b_2, so the compiler does not check the element type of what
     * it carries.
     */
    public interface AlertHostView {

        b_2 getScreenSubject();

        void showScreen(AlertScreen screen);

        void hideScreen(AlertScreen screen);
    }
}
