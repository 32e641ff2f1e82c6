/*
 * Connects a view's event streams to handlers once the view attaches. Each stream that View2
 * exposes gets its own consumer built with the view. Each resulting subscription is registered
 * through addDetachDisposable from BasePresenter. The toggle, timer-click, delete and save streams
 * are moved onto the injected scheduler before their consumers run.
 */
package com.prireto.jaguar.feature.schedules.ui;

import app.remote2.ActionHandler;

import app.dranovo.ReactiveLambda;

import com.prireto.jaguar.base.BasePresenter;

import app.mapping.ErrorConsumer;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;

import proactive.SwitchingConsumer;

import climate2.ActionConsumer;

import app.remote.climate.RemoteActionConsumer;

import chargebutton.ViewActionConsumer;

import analytics.AnalyticsTracker;

import departure.IxdaTorAction;

public final class SchedulesPresenter extends BasePresenter<SchedulesPresenter.View2> {
    public AnalyticsTracker interactor;
    public Scheduler scheduler;

    public SchedulesPresenter(AnalyticsTracker analyticsTracker, Scheduler scheduler) {
        this.scheduler = scheduler;
        interactor = analyticsTracker;
    }

    @Override
    public final void onViewAttached(View2 view) {
        // Only this subscription supplies a second consumer, ActionHandler(17), which receives
        // errors from the toggle stream.
        addDetachDisposable(view.getToggleSubject().observeOn(scheduler).subscribe(new ErrorConsumer(25, this, view), new ActionHandler(17)));
        addDetachDisposable(view.getTimerClickSubject().observeOn(scheduler).subscribe(new ViewActionConsumer(18, view)));
        addDetachDisposable(view.getDeleteSubject().observeOn(scheduler).subscribe(new ActionConsumer(20, view)));
        addDetachDisposable(view.getSaveSubject().observeOn(scheduler).subscribe(new ReactiveLambda(21, view)));
        // The dismiss and state streams skip observeOn, so their consumers run on whichever thread
        // emits.
        addDetachDisposable(view.getDismissObservable().subscribe(new SwitchingConsumer(4, view)));
        addDetachDisposable(view.getStateObservable().subscribe(new RemoteActionConsumer(16, view)));
    }

    /**
     * Contract the view meets: four action streams, a dismiss stream, a state stream, and calls to
     * show loading, errors, timers and saved results.
     */
    public interface View2 {
        void hideLoading();

        io.reactivex.subjects.b_2 getTimerClickSubject();

        void showTimer(IxdaTorAction ixdaTorAction);

        io.reactivex.subjects.b_2 getToggleSubject();

        Observable<Object> getDismissObservable();

        void updateTimer(IxdaTorAction ixdaTorAction);

        void showError12();

        Observable<IxdaTorAction> getStateObservable();

        io.reactivex.subjects.b_2 getDeleteSubject();

        io.reactivex.subjects.b_2 getSaveSubject();

        void showSaved();
    }
}
