/*
 * Handles two results from the vehicle switcher's streams, chosen by the flag set at construction:
 * a Throwable from a failed switch, or a VinAndAttributesHolder carrying the loaded vehicles. An
 * element of the other type throws ClassCastException on the cast. Errors become an ErrorInfo that
 * is logged as title and description, reported to the view and tracked. A loaded list is pushed to
 * the presenter's vehicles and to the view, then searched for the active VIN to decide which
 * vehicle the view selects or whether it closes.
 */
package app.di7;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.ErrorInfo;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.vehicle.VehicleAttributesDataHolder;
import app.vehicle.VehicleAttributesUseCase;

import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeoutException;

public final class VehicleSwitcherErrorConsumer implements Consumer {
  public final VehicleSwitcherViewModel presenter;
  public final VehicleSwitcherViewModel.VehicleSwitcherView listener;
  public final int flag;

  public VehicleSwitcherErrorConsumer(VehicleSwitcherViewModel presenter, VehicleSwitcherViewModel.VehicleSwitcherView listener, int flag) {
    this.flag = flag;
    this.presenter = presenter;
    this.listener = listener;
  }

  // flag 0 handles a failed vehicle switch, any other value a freshly loaded vehicle list.
  @Override
  public final void accept(Object element) {
    switch (flag) {
      case 0:
        {
          Throwable e = (Throwable) element;
          ErrorInfo error;
          // Socket timeouts and general timeouts skip the mapper and get a REQUEST_TIMEOUT
          // ErrorInfo built from the switcher's own title and timeout strings; every other error
          // goes to mapError with false.
          if (!(e instanceof SocketTimeoutException) && !(e instanceof TimeoutException)) {
            error = presenter.errorMapper.mapError(e, false);
          } else {
            error = new ErrorInfo(ErrorMapper.Type.REQUEST_TIMEOUT,
                presenter.vehicleSelector.getString(R.string.vehicle_switcher_error_title),
                presenter.vehicleSelector.getString(R.string.vehicle_switcher_error_text_timeout));
          }
          String message = error.title + "\n" + error.description;
          jl.a_2.a.f(e, message, new Object[0]);
          listener.onVehicleSwitchFailed();
          presenter.tracker.track(Event.SWITCH_VEHICLE_FAILED);
          // UNTRUSTED_NETWORK errors are still logged, tracked and reported through
          // onVehicleSwitchFailed; only the error display is left out.
          if (error.type != ErrorMapper.Type.UNTRUSTED_NETWORK) {
            listener.showError(error);
          }
          return;
        }
      default:
        {
          VehicleAttributesUseCase.VinAndAttributesHolder holder = (VehicleAttributesUseCase.VinAndAttributesHolder) element;
          // The list reaches presenter.vehicles before the view, so later readers of
          // presenter.vehicles see the same list the view shows.
          presenter.vehicles.accept(holder.vehicleAttributesList);
          listener.showVehicles(holder.vehicleAttributesList);
          List<VehicleAttributesDataHolder> vehicles = holder.vehicleAttributesList;
          String activeVin = holder.activeVin;
          Iterator<VehicleAttributesDataHolder> iterator = vehicles.iterator();
          // The flag starts true and is cleared only when the iterator runs out before any vin
          // equals activeVin; for [A, B] with active B the loop stops at B, and an empty list
          // clears it at once.
          boolean activeVinFound = true;
          do {
            if (!iterator.hasNext()) {
              activeVinFound = false;
              break;
            }
          } while (!iterator.next().vin.equals(activeVin));
          // The active vehicle is gone: fall back to the first one, or close when there is none.
          if (!activeVinFound) {
            // The count comes from the repository, not the loaded list; if the count is positive
            // while the list is empty, get(0) throws IndexOutOfBoundsException.
            if (presenter.vehicleRepository.getVehicleCount() > 0) {
              listener.selectVehicle(holder.vehicleAttributesList.get(0).vin);
            } else {
              listener.close();
            }
          } else {
            // The active vehicle's row is the selected one, so tapping it switches nothing.
            listener.showSwitchedVehicle(activeVin);
          }
          return;
        }
    }
  }
}
