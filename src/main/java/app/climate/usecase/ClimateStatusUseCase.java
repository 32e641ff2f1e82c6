/*
 * Derives the current climate action from the available options. Each new options list switches to
 * a fresh inner stream built by SwitchFunction(16), which reaches the vehicle repository and clock
 * through this use case. Because of switchMap, the inner stream for an older list is dropped as
 * soon as a newer list arrives.
 */
package app.climate.usecase;

import app.climate4.SwitchFunction;

import app.di3.DateUtils;

import climate2.SelectClimateAction;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import rg.i;

@cg.b_2
public final class ClimateStatusUseCase extends a1.a_2 {
  public final VehicleRepository vehicleRepository;
  public final AvailableClimatesUseCase availableClimates;
  public final DateUtils clock;

  public ClimateStatusUseCase(@NotNull VehicleRepository vehicleRepository,
      @NotNull AvailableClimatesUseCase availableClimatesUseCase,
      @NotNull DateUtils clock) {
    i.e(vehicleRepository, "vehicleRepository");
    i.e(availableClimatesUseCase, "availableClimatesUseCase");
    i.e(clock, "clock");

    this.vehicleRepository = vehicleRepository;
    this.availableClimates = availableClimatesUseCase;
    this.clock = clock;
  }

  @Override
  @NotNull
  public final Observable<SelectClimateAction> C() {
    Observable status = this.availableClimates.C().switchMap(new SwitchFunction(16, this));
    i.d(status, "availableClimatesUseCase\u2026tUntilChanged()\n        }");
    return status;
  }
}
