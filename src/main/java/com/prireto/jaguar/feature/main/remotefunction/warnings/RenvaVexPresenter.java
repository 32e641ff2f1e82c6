/*
 * Connects the warning view to the warning store and the vehicle repository. attachView follows
 * changes of the active vehicle and sends the results to the view. onViewAttached forwards the
 * store's warningsSubject to the view and passes dismiss events from the view to the store. The
 * vehicle and warning streams are observed on the shared scheduler, while the dismiss stream is
 * subscribed without it.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import animation.ErrorLoggingConsumer;
import animation.LambdaDispatcher;
import animation.MultiActionConsumer;

import app.callbacks.ResultDispatcher;
import app.renvavex.RenvaVexRepository;
import app.toggle.ToggleCallbacks;
import app.vehicle2.VehicleStatusHandler;

import climate2.ActionConsumer;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.n_2;

import java.util.ArrayList;

public final class RenvaVexPresenter extends BasePresenter<RenvaVexPresenter.RenvaVexViewContract> {

	public final n_2 scheduler;
	public final RenvaVexRepository warningStore;

	public final VehicleRepository vehicleRepository;

	public RenvaVexPresenter(RenvaVexRepository warningStore2, n_2 scheduler,
								   VehicleRepository vehicleRepository) {
		this.warningStore = warningStore2;
		this.scheduler = scheduler;
		this.vehicleRepository = vehicleRepository;
	}

	/**
	 * RenvaVexView calls this from onRetry. super.attachView runs before the vehicle stream is
	 * subscribed, and that subscription is registered through addViewDisposable.
	 */
	@Override
	public final void attachView(RenvaVexViewContract view) {
		super.attachView(view);
		io.reactivex.i activeVehicleObservable = vehicleRepository.observeActiveVinChanged()
				.s(new VehicleStatusHandler(vehicleRepository, 1));
		addViewDisposable(activeVehicleObservable.C(scheduler)
				.subscribe(new ActionConsumer(1, view), new ToggleCallbacks(25)));
	}

	/**
	 * RenvaVexView calls this from refresh. ResultDispatcher receives both this presenter and the
	 * view, and MultiActionConsumer receives the store that dismiss events are sent to.
	 */
	@Override
	public final void onViewAttached(RenvaVexViewContract view) {
		addDetachDisposable(warningStore.warningsSubject.observeOn(scheduler)
				.subscribe(new ResultDispatcher(14, this, view), new LambdaDispatcher(23)));
		addDetachDisposable(view.onDismiss().subscribe(new MultiActionConsumer(29, warningStore), new ErrorLoggingConsumer(22)));
	}

	/**
	 * RenvaVexView implements this interface and returns its single dismissSubject field from
	 * onDismiss.
	 */
	public interface RenvaVexViewContract {
		void showWarnings(ArrayList<RemoteWarningRecyclerItem> acumList);
		io.reactivex.subjects.b_2 onDismiss();
		void setAcceptButtonText();
		void setIndicatorVisible(Boolean isIndicatorVisible);
		Boolean isSeatsWarning();
	}
}
