/*
 * Drives the vehicle status bar view: when a view attaches, the presenter subscribes it to
 * connectivity, last-contacted vin updates, active-vin changes, remote-command progress and the
 * view's own events, each delivered on uiScheduler. Every subscription is registered through
 * addViewDisposable. Progress states coming back from the view's events become status bar
 * animations through CallbackDispatcher kind 0.
 */
package app.provider;

import com.prireto.jaguar.api.remote.RemoteCommandCoordinator;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.main.statusbar.normal.ProgressBarAnimation;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarAnimation;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatus;

import climate2.ActionConsumer;
import app.main2.ConnectivityStatusUseCase;
import app.main2.VehicleIdCache;
import app.core.LastContactedTimeView;
import app.messages.ErrorLogConsumer;
import geometry.ClimateController;
import app.auth.tokens.DispatchHandler;
import app.toggle.ToggleCallbacks;
import viewactions.ViewConsumer;

import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.n_2;

import rg.i;

public final class VehicleStatusPresenter extends BasePresenter<VehicleStatusPresenter.VehicleStatusView> {
    public final RemoteCommandCoordinator remoteFunctionStatusRepository;
    public final ConnectivityStatusUseCase applicationConnectivityStatusUseCase;
    public final VehicleRepository vehicleRepository;
    public final VehicleIdCache lastContactedTimeUseCase;
    public final n_2 uiScheduler;

    public VehicleStatusPresenter(RemoteCommandCoordinator remoteFunctionStatusRepository,
            ConnectivityStatusUseCase applicationConnectivityStatusUseCase, VehicleRepository vehicleRepository,
            VehicleIdCache lastContactedTimeUseCase, n_2 uiScheduler) {
        super();
        i.e(remoteFunctionStatusRepository, "remoteFunctionStatusRepository");
        i.e(applicationConnectivityStatusUseCase, "applicationConnectivityStatusUseCase");
        i.e(vehicleRepository, "vehicleRepository");
        i.e(lastContactedTimeUseCase, "lastContactedTimeUseCase");
        i.e(uiScheduler, "uiScheduler");
        this.remoteFunctionStatusRepository = remoteFunctionStatusRepository;
        this.applicationConnectivityStatusUseCase = applicationConnectivityStatusUseCase;
        this.vehicleRepository = vehicleRepository;
        this.lastContactedTimeUseCase = lastContactedTimeUseCase;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public final void attachView(VehicleStatusView view) {
        i.e(view, "view");
        super.attachView(view);
        addViewDisposable(applicationConnectivityStatusUseCase.observeConnectivity().C(uiScheduler).subscribe(new ActionConsumer(2, view), new ToggleCallbacks(26)));
        addViewDisposable(lastContactedTimeUseCase.vinStream.observeOn(uiScheduler).subscribe(new ViewConsumer(18, view), new ClimateController(24)));
        // Active-vin changes pass through p() and G(1L) before reaching ActionHandler kind 0; this
        // subscription and the events one below pass no separate error consumer.
        addViewDisposable(vehicleRepository.observeActiveVinChanged().p().G(1L).C(uiScheduler).subscribe(new ActionHandler(0, view)));
        addViewDisposable(remoteFunctionStatusRepository.observeServiceProgress().observeOn(uiScheduler).subscribe(new DispatchHandler(1, view), new ErrorLogConsumer(21)));
        // View events go back into CallbackDispatcher kind 0, whose g turns each
        // ProgressBarAnimation into a StatusBarAnimation and plays it on this same view.
        addViewDisposable(view.observeEvents().C(uiScheduler).subscribe(new CallbackDispatcher(0, view)));
    }

    /**
     * observeEvents must emit ProgressBarAnimation values, since CallbackDispatcher kind 0 casts
     * each one to that type.
     */
    public interface VehicleStatusView extends LastContactedTimeView {
        m_2 observeEvents();

        void setProgressAnimation(ProgressBarAnimation animation);

        void playStatusBarAnimation(StatusBarAnimation animation);

        void setApplicationConnectivityStatus(ApplicationConnectivityStatus status);
    }
}
