/*
 * Presenter for a vehicle status view that feeds the view, on attach, from three streams: active
 * VIN changes mapped to guardian mode state, the last contacted time, and manual refresh. Every
 * chain is observed on uiScheduler before it reaches the view, and none of them sets a subscribeOn
 * scheduler here. Each subscription is passed to addDisposable.
 */
package app.core;

import app.cac2.DispatchConsumer;
import app.jalvano.PelteVoAvailabilityUseCase;
import app.jalvano.PelteVoStatusUseCase;
import app.main2.RefreshStatusUseCase;
import app.main2.VehicleIdCache;
import app.mapping.DispatchingMapper;
import app.provider.CallbackDispatcher;
import app.remote.RxDispatcher;
import app.remote2.ActionHandler;
import app.remote2.MultiCallback;
import app.remote2.RxFunctionAdapter;

import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.Scheduler;

import rg.i;

public final class VehicleStatusPresenter extends BasePresenter<VehicleStatusPresenter.View2> {
    public final VehicleIdCache lastContactedTimeUseCase;
    public final RefreshStatusUseCase manualRefreshUseCase;
    public final PelteVoStatusUseCase pelteVoStatusChangesUseCase;
    public final PelteVoAvailabilityUseCase pelteVoAvailabilityUseCase;
    public final VehicleRepository vehicleRepository;
    /**
     * The only scheduler held, used solely with observeOn.
     */
    public final Scheduler uiScheduler;

    /**
     * The view gets the last contacted time from LastContactedTimeView and refresh and dismiss
     * from StatusView, and it adds a visibility toggle for the GM view.
     */
    public interface View2 extends LastContactedTimeView, StatusView {
        void setGMView(boolean visible);
    }

    /**
     * Takes only a UI scheduler; unlike BaseOnboardingPresenter, there is no IO scheduler here.
     */
    public VehicleStatusPresenter(VehicleIdCache lastContactedTimeUseCase, RefreshStatusUseCase manualRefreshUseCase,
                                  PelteVoStatusUseCase pelteVoStatusChangesUseCase,
                                  PelteVoAvailabilityUseCase pelteVoAvailabilityUseCase,
                                  VehicleRepository vehicleRepository, Scheduler uiScheduler) {
        i.e(lastContactedTimeUseCase, "lastContactedTimeUseCase");
        i.e(manualRefreshUseCase, "manualRefreshUseCase");
        i.e(pelteVoStatusChangesUseCase, "pelteVoStatusChangesUseCase");
        i.e(pelteVoAvailabilityUseCase, "pelteVoAvailabilityUseCase");
        i.e(vehicleRepository, "vehicleRepository");
        i.e(uiScheduler, "uiScheduler");

        this.lastContactedTimeUseCase = lastContactedTimeUseCase;
        this.manualRefreshUseCase = manualRefreshUseCase;
        this.pelteVoStatusChangesUseCase = pelteVoStatusChangesUseCase;
        this.pelteVoAvailabilityUseCase = pelteVoAvailabilityUseCase;
        this.vehicleRepository = vehicleRepository;
        this.uiScheduler = uiScheduler;
    }

    /**
     * Calls super.attachView first and then subscribes; each further call adds three more
     * subscriptions.
     */
    @Override
    public final void attachView(View2 view) {
        i.e(view, "view");
        super.attachView(view);
        // Each change of active VIN is mapped through PelteVoStatusGetter and joined with
        // guardian mode availability. Results reach the view only after observeOn(uiScheduler).
        addDisposable(this.vehicleRepository.observeActiveVinChanged().s(new MultiCallback(26, this))
                .map(new DispatchingMapper(21, PelteVoStatusGetter.instance))
                .map(new JourneyMapper(14))
                .withLatestFrom(this.pelteVoAvailabilityUseCase.getMaybe(), new RxFunctionAdapter(8))
                .observeOn(this.uiScheduler)
                .subscribe(new DispatchConsumer(4, view)));
        // Reads vinStream of the VehicleIdCache held in lastContactedTimeUseCase; values go to the
        // view through CallbackDispatcher and errors go to RxDispatcher(25).
        addDisposable(this.lastContactedTimeUseCase.vinStream.observeOn(this.uiScheduler)
                .subscribe(new CallbackDispatcher(1, view), new RxDispatcher(25)));
        // Manual refresh emissions reach the view through ViewEventConsumer index 0; errors go to
        // ActionHandler(15), not to the view.
        addDisposable(this.manualRefreshUseCase.getMaybe().observeOn(this.uiScheduler)
                .subscribe(new ViewEventConsumer(0, view), new ActionHandler(15)));
    }
}
