/*
 * Gives a Boolean stream from getMaybe, built from the vehicle repository's active-VIN change
 * events. Each event passes through K with a CallbackDispatcher that holds this object, and then
 * through s with DispatchFunction(25).
 */
package app.vehicle3;

import app.core.CallbackDispatcher;
import app.loader.LoaderManager;

import analytics.DispatchFunction;

import cg.b_2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import rg.i;

@b_2
public final class VehicleRunningStatus extends LoaderManager {

  public final VehicleRepository vehicleRepository;

  public VehicleRunningStatus(VehicleRepository vehicleRepository) {
    super();
    i.e(vehicleRepository, "vehicleRepository");
    this.vehicleRepository = vehicleRepository;
  }

  @Override
  public final io.reactivex.i<Boolean> getMaybe() {
    // Each getMaybe call builds a new chain from observeActiveVinChanged rather than reusing an
    // earlier one.
    io.reactivex.i<Boolean> q = vehicleRepository.observeActiveVinChanged()
        .K(new CallbackDispatcher(2, this))
        .s(new DispatchFunction(25));
    i.d(q, "vehicleRepository\n      \u2026ateRunning)\n            }");
    return q;
  }
}
