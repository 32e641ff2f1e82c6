/*
 * Records the vehicle switcher's outcomes without touching any view: a Throwable is logged and
 * tracked as a failed switch, while any other flag only tracks ADTS_ADD_VEHICLE.
 */
package app.di7;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;

import io.reactivex.functions.Consumer;

public final class VehicleSwitcherSuccessConsumer implements Consumer {
  public final VehicleSwitcherViewModel presenter;
  public final int flag;

  public VehicleSwitcherSuccessConsumer(VehicleSwitcherViewModel presenter, int flag) {
    this.flag = flag;
    this.presenter = presenter;
  }

  // flag 0 handles a failed vehicle switch, any other value a vehicle being added.
  @Override
  public final void accept(Object element) {
    switch (flag) {
      case 0:
        {
          Throwable error = (Throwable) element;
          // Only a log entry and an analytics event come from here; no message reaches the user.
          jl.a_2.a.f(error, "Error changing vehicle", new Object[0]);
          presenter.tracker.track(Event.SWITCH_VEHICLE_FAILED);
          return;
        }
      default:
        {
          // The element is ignored; only the event is tracked.
          presenter.tracker.track(Event.ADTS_ADD_VEHICLE);
          return;
        }
    }
  }
}
