/*
 * Presenter for the normal-mode status bar that wires five streams to the view on attach. These
 * are connectivity status, the cached vehicle id stream, active-VIN changes, remote service
 * progress and the view's own progress state. Each stream is observed on the UI scheduler, and
 * each subscription is registered through addViewDisposable.
 */
package com.prireto.jaguar.feature.main.statusbar.normal;

import app.main2.ConnectivityStatusUseCase;
import app.main2.VehicleIdCache;

import com.prireto.jaguar.api.remote.RemoteCommandCoordinator;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatus;

import app.climate3.DispatchingConsumer;

import climate2.ActionConsumer;

import app.toggle.ToggleCallbacks;



import app.remote.climate.RemoteActionConsumer;

import animation.LoggingConsumer;

import app.auth.tokens.DispatchHandler;

import core.CoreDataBinding;

import app.core.LastContactedTimeView;

import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.n_2;

public class NormalStatusBarPresenter extends BasePresenter<NormalStatusBarPresenter.NormalStatusBarView> {

    public final RemoteCommandCoordinator remoteApi;
    public final ConnectivityStatusUseCase connectivityUseCase;
    public final VehicleRepository vehicleRepository;
    public final VehicleIdCache vehicleStatusUseCase;
    public final n_2 uiScheduler;

    public NormalStatusBarPresenter(RemoteCommandCoordinator remoteApi,
                                    ConnectivityStatusUseCase connectivityUseCase,
                                    VehicleRepository vehicleRepository,
                                    VehicleIdCache vehicleStatusUseCase,
                                    n_2 uiScheduler) {
        this.remoteApi = remoteApi;
        this.connectivityUseCase = connectivityUseCase;
        this.vehicleRepository = vehicleRepository;
        this.vehicleStatusUseCase = vehicleStatusUseCase;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public final void attachView(NormalStatusBarView view) {
        // The super call runs first so the view is attached before any subscription can deliver to
        // it.
        super.attachView(view);
        addViewDisposable(connectivityUseCase
            .observeConnectivity()
            .C(uiScheduler)
            .subscribe(new DispatchingConsumer(3, view), new CoreDataBinding(23)));

        addViewDisposable(vehicleStatusUseCase
            .vinStream
            .observeOn(uiScheduler)
            .subscribe(new ActionConsumer(3, view), new ToggleCallbacks(27)));

        // This is the only subscription here with no error callback.
        addViewDisposable(vehicleRepository.observeActiveVinChanged()
            .p()
            .G(1L)
            .C(uiScheduler)
            .subscribe(new app.journey.map.ActionConsumer(19, view)));

        addViewDisposable(remoteApi
            .observeServiceProgress()
            .observeOn(uiScheduler)
            .subscribe(new RemoteActionConsumer(1, view),
                new LoggingConsumer(20)));

        // Closes a loop with the view: in StatusBarNormalModeView this observable is the remote
        // progress view's animation subject, and each state it publishes is handed to a handler
        // bound to the same view.
        addViewDisposable(view.getProgressObservable()
            .C(uiScheduler)
            .subscribe(new DispatchHandler(2, view)));
    }

    /**
     * In StatusBarNormalModeView, setRemoteProgressState drives the progress line, playAnimation
     * swaps the content and state text, and setApplicationConnectivityStatus shows or hides the
     * connection banner.
     */
    public interface NormalStatusBarView extends LastContactedTimeView {
        m_2 getProgressObservable();

        void setRemoteProgressState(ProgressBarAnimation animation);

        void playAnimation(StatusBarAnimation animation);

        void setApplicationConnectivityStatus(ApplicationConnectivityStatus status);
    }
}
