/*
 * Forwards status-bar mode changes to a view. When a view attaches, the presenter subscribes to
 * the status-bar state stream on the UI scheduler. It hands each item and each error to
 * dispatching callbacks bound to that view, and registers the subscription through
 * addDetachDisposable.
 */
package com.prireto.jaguar.feature.main.statusbar;

import app.statusbar.StatusBarStateStream;

import com.prireto.jaguar.base.BasePresenter;

import app.callback.ReactiveCallback;

import mapping.DispatchingConsumer;

import io.reactivex.n_2;

public class StatusBarPresenter extends BasePresenter<StatusBarPresenter.StatusBarView> {

    public final n_2 uiScheduler;
    public final StatusBarStateStream statusBarUseCase;

    public StatusBarPresenter(n_2 uiScheduler,
                              StatusBarStateStream statusBarUseCase) {
        this.uiScheduler = uiScheduler;
        this.statusBarUseCase = statusBarUseCase;
    }

    @Override
    public final void onViewAttached(StatusBarView view) {
        addDetachDisposable(statusBarUseCase
            .observe()
            .C(uiScheduler)
            .subscribe(new DispatchingConsumer(29, view), new ReactiveCallback(29, view)));
    }

    /**
     * In VehicleStatusBarView each of these calls shows one mode and hides the other two.
     * showAsleep also receives the vehicle's last contact time as a string.
     */
    public interface StatusBarView {
        void showNormal();
        void showStolen();
        void showAsleep(String lastContactedTime);
    }
}
