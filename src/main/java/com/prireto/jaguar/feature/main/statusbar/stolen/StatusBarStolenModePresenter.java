/*
 * Drives the stolen-mode status bar with the last-contacted time and a pairing of connectivity and
 * refresh status. attachView registers two view-scoped subscriptions. The first sends the vin
 * stream, on the injected scheduler, to a ReactiveLambda bound to the view. The second combines
 * the connectivity stream and the refresh status stream with a PairFactory and delivers them to an
 * ActionHandler.
 */
package com.prireto.jaguar.feature.main.statusbar.stolen;

import animation.ErrorLoggingConsumer;

import app.dranovo.ReactiveLambda;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatus;

import app.core.LastContactedTimeView;

import app.main2.ConnectivityStatusUseCase;
import app.main2.RefreshStatusUseCase;
import app.main2.VehicleIdCache;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.mapping.PairFactory;

import app.provider.ActionHandler;

import dispatch.RxDispatcher;

public final class StatusBarStolenModePresenter extends BasePresenter<StatusBarStolenModePresenter.StolenModeView> {

    public static interface StolenModeView extends LastContactedTimeView {
        void setApplicationConnectivityStatus(ApplicationConnectivityStatus status);
        void showState(StatusBarState state);
    }

    /**
     * StatusBarStolenModeView.showState switches on the constant itself, so reordering these
     * constants does not change which flipper child is shown.
     */
    public enum StatusBarState {
        CONNECTED, UPDATING, CONNECTING
    }

    public final VehicleIdCache vehicleRepository;
    public final ConnectivityStatusUseCase connectivityRepository;
    public final RefreshStatusUseCase securityRepository;
    public final Scheduler scheduler;

    public StatusBarStolenModePresenter(VehicleIdCache vehicleRepository, ConnectivityStatusUseCase connectivityRepository, RefreshStatusUseCase securityRepository, Scheduler scheduler) {
        super();
        this.vehicleRepository = vehicleRepository;
        this.connectivityRepository = connectivityRepository;
        this.securityRepository = securityRepository;
        this.scheduler = scheduler;
    }


    @Override
    public final void attachView(StolenModeView view) {
        super.attachView(view);
        Observable lastContactedTime = vehicleRepository.vinStream.observeOn(scheduler);
        // Errors here go to the RxDispatcher from the dispatch package. It is a different class
        // from the same-named one used by StatusBarLastContactedPresenter.
        addViewDisposable(lastContactedTime.subscribe(new ReactiveLambda(9, view), new RxDispatcher(23)));
        addViewDisposable(io.reactivex.i.f(connectivityRepository.observeConnectivity(),
                securityRepository.observe(), new PairFactory(10))
                .C(scheduler)
                .subscribe(new ActionHandler(1, view), new ErrorLoggingConsumer(23)));
    }
}
