/*
 * Function whose variant picks what an item maps to for MainPresenter. Variant 0 ignores the input
 * and returns the journey router's completable, subscribed on the presenter's computation
 * scheduler. Any other variant takes a VIN string and passes six presenter streams, together with
 * a wrapped ToggleMappingFunctions, to a single call whose result it returns.
 */
package app.di3;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.main.MainPresenter;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import telberio.ToggleMappingFunctions;

public final class MainViewModelMapper implements Function {
  public final int variant;
  /**
   * The presenter whose routers, repositories and scheduler both branches read.
   */
  public final MainPresenter mainView;

  public MainViewModelMapper(MainPresenter mainPresenter, int i) {
    this.variant = i;
    this.mainView = mainPresenter;
  }

  @Override
  public final Object apply(Object obj) {
    int i = this.variant;
    MainPresenter mainPresenter = this.mainView;
    switch (i) {
      case 0:
        return mainPresenter.journeyRouter.getCompletable().subscribeOn(mainPresenter.computationScheduler);
      default:
        String vin = (String) obj;
        // Only the attribute and status streams depend on the VIN; the vehicle type, user info,
        // stolen status and remote engine state streams are requested the same way for any input.
        Observable<VehicleType> vehicleType = mainPresenter.serviceUseCase.getMaybe();
        Observable<VehicleAttributes> observeVehicleAttributesForVin = mainPresenter.vehicleRepository.observeVehicleAttributesForVin(vin);
        Observable<VehicleStatus> observeVehicleStatus = mainPresenter.vehicleRepository.observeVehicleStatus(vin);
        io.reactivex.internal.operators.observable.q0_2 analytics = mainPresenter.analyticsLogger.getUserInfo();
        io.reactivex.internal.operators.observable.m_2 journey = mainPresenter.journeyPresenter.observeStolenStatus();
        io.reactivex.internal.operators.observable.m_2 user = mainPresenter.userRepository.observeRemoteEngineState();
        // A fresh instance is created on each apply call.
        ToggleMappingFunctions toggleMappingFunctions = new ToggleMappingFunctions();
        return io.reactivex.i.h(new io.reactivex.internal.functions.a_2.f_2<>(toggleMappingFunctions), io.reactivex.d_2.a,
            vehicleType, observeVehicleAttributesForVin, observeVehicleStatus, analytics, journey, user);
    }
  }
}
