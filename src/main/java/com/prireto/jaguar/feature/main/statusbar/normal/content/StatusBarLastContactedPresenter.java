/*
 * Feeds a LastContactedView from the screen stream of a ScreenNavigator. onViewAttached builds one
 * chain from observeScreens through a MultiFunctionAdapter and a ResultMapper, and hands it the
 * scheduler. It subscribes a ViewActionConsumer bound to the view, and errors go to the
 * RxDispatcher from the remote package.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content;

import chargebutton.ViewActionConsumer;

import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;

import app.navigation.intents.ScreenNavigator;

import remote.RxDispatcher;

import app.remote2.MultiFunctionAdapter;

import app.auth.tokens.ResultMapper;

public final class StatusBarLastContactedPresenter extends BasePresenter<StatusBarLastContactedPresenter.LastContactedView> {

    public static interface LastContactedView {
        void showNotContacted();
        void showContacted();
    }

    public final ScreenNavigator repository;
    public final Scheduler scheduler;

    public StatusBarLastContactedPresenter(ScreenNavigator repository, Scheduler scheduler) {
        super();
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override
    public final void onViewAttached(LastContactedView view) {
        m_2 screens = repository.observeScreens();
        MultiFunctionAdapter filter = new MultiFunctionAdapter(12);
        w_2 streamData = new w_2<>(screens, filter);
        ResultMapper mapper = new ResultMapper(24);
        // The chain is registered through addDetachDisposable, unlike the attachView subscriptions
        // of the other presenters here. Every call adds a new subscription, so a second refresh
        // leaves two chains running until they are disposed.
        addDetachDisposable(new q0_2<>(streamData, mapper)
                .p()
                .C(scheduler)
                .subscribe(new ViewActionConsumer(4, view),
                        new RxDispatcher(23)));
    }
}
