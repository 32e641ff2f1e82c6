/*
 * Tracks an analytics event and then notifies the view, picked by the flag. Flag 0 ignores its
 * element, while any other value expects the element to be a String url and throws
 * ClassCastException otherwise.
 */
package app.di7;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;

import io.reactivex.functions.Consumer;

public final class VehicleSwitcherStringConsumer implements Consumer {
  public final VehicleSwitcherViewModel presenter;
  public final VehicleSwitcherViewModel.VehicleSwitcherView listener;
  public final int flag;

  public VehicleSwitcherStringConsumer(VehicleSwitcherViewModel presenter, VehicleSwitcherViewModel.VehicleSwitcherView listener, int flag) {
    this.flag = flag;
    this.presenter = presenter;
    this.listener = listener;
  }

  // flag 0 reports a finished vehicle switch, any other value opens the pending vehicle info.
  @Override
  public final void accept(Object element) {
    switch (flag) {
      case 0:
        {
          // Tracking comes before the view callback, so the event is recorded even if
          // onVehicleSwitched throws.
          presenter.tracker.track(Event.SWITCH_VEHICLE);
          listener.onVehicleSwitched();
          return;
        }
      default:
        {
          // The url is passed to showPendingVehicleInfo exactly as received.
          String url = (String) element;
          presenter.tracker.track(Event.ADTS_PENDING_VEHICLE_INFO_MY_VEHICLES);
          listener.showPendingVehicleInfo(url);
          return;
        }
    }
  }
}
