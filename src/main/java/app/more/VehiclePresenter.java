/*
 * Feeds the active-VIN stream from VehicleRepository to a vehicle view once the view is attached.
 * It does this through two separate subscriptions whose disposables are registered together on the
 * presenter.
 */
package app.more;

import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;

import analytics.LambdaDispatcher;

import app.callback.MultiDispatcher;
import app.climate3.DispatchingConsumer;
import app.compat.ViewFinder;
import app.core.ActionDispatcher;
import app.provider.CallbackDispatcher;
import app.view.rx.ViewClickObservable;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.a_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.n_2;

public final class VehiclePresenter extends BasePresenter<VehiclePresenter.VehicleView> {

  public interface VehicleView {
    void showVin(String vin);
    void showCopiedVin(String vin);
    void showVehicleModel(VehicleModel vehicleModel);
    void showNickname(String nickname);
    ViewClickObservable getErrorHandler();
  }

  public final VehicleRepository vehicleRepository2;
  public final n_2 uiScheduler3;

  public VehiclePresenter(VehicleRepository vehicleRepository, n_2 uiScheduler) {
    this.vehicleRepository2 = vehicleRepository;
    this.uiScheduler3 = uiScheduler;
  }

  @Override
  public final void onViewAttached(VehicleView view) {
    // First chain: VIN changes pass through p_2 with ActionDispatcher(1, view) and the two a_2
    // constants, then through MultiDispatcher(4, this), which is given the presenter itself.
    Observable resultSource = new p_2<>(
            vehicleRepository2.observeActiveVinChanged().C(uiScheduler3),
            new ActionDispatcher(1, view),
            a_2.d,
            a_2.c
    ).s(new MultiDispatcher(4, this));

    Disposable resultDisposable = resultSource.observeOn(uiScheduler3).subscribe(new DispatchingConsumer(4, view));
    // Calls observeActiveVinChanged a second time, so the repository is subscribed twice. Items go
    // through LambdaDispatcher(27, view) before CallbackDispatcher(2, view) receives them.
    Disposable vinChangeResult = vehicleRepository2.observeActiveVinChanged().K((io.reactivex.functions.Function) new LambdaDispatcher(27, view)).C(uiScheduler3).subscribe(new CallbackDispatcher(2, view));
    // Both disposables go to ViewFinder.addDisposables with this presenter in one call.
    ViewFinder.addDisposables(this, resultDisposable, vinChangeResult);

  }
}
