/*
 * Turns an upstream value into a new reactive source for the vehicle switcher, chosen by flag: a
 * VIN becomes the switch call on the vehicle cache, and an AdtsAvailability becomes the vehicle
 * list request.
 */
package app.di7;

import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;

import app.adts.AdtsAvailability;
import vehiclelist.CompletedVehicleListMapper;
import vehiclelist.VehicleListGroupingMapper;
import app.vehicle.VehicleAttributesUseCase;

import io.reactivex.functions.Function;

public final class VehicleSwitcherMapFunction implements Function {
  public final VehicleSwitcherViewModel presenter;
  public final int flag;

  public VehicleSwitcherMapFunction(VehicleSwitcherViewModel presenter, int flag) {
    this.flag = flag;
    this.presenter = presenter;
  }

  // flag 0 switches to the given VIN, any other value loads the vehicle list.
  @Override
  public final Object apply(Object element) {
    switch (flag) {
      case 0:
        {
          String vin = (String) element;
          // The call runs on the presenter's scheduler, and onErrorReturnItem makes a failed
          // switch end by emitting the requested VIN rather than an error.
          return presenter.vehicleCache.execute(vin).subscribeOn(presenter.scheduler).onErrorReturnItem(vin);
        }
      default:
        {
          AdtsAvailability availability = (AdtsAvailability) element;
          // When adding vehicles is available the list is grouped; otherwise
          // CompletedVehicleListMapper is used, and isRemoveVehicleAvailable is passed as the
          // request's first argument.
          VehicleAttributesUseCase.VehicleAttributesMapper mapper = availability.isAddVehicleAvailable ? new VehicleListGroupingMapper() : new CompletedVehicleListMapper();
          return presenter.connectionMonitor.execute(new VehicleAttributesUseCase.GetVehicleAttributesUseCaseParams(availability.isRemoveVehicleAvailable, mapper));
        }
    }
  }
}
