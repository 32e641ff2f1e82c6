/*
 * Builds the climate options to offer by combining PHEV options from ClimateServiceStatusUseCase
 * with two FOH streams. combineLatest emits nothing until all three sources have emitted once.
 * After that it recomputes the list through ActionHandler(1) whenever any source emits.
 */
package app.climate.usecase;

import app.foh.climate.ActiveFohStatusUseCase;
import app.foh.climate.AvailableFohClimatesUseCase;

import app.remote2.ActionHandler;

import climate2.ClimateOption;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rg.i;

@cg.b_2
public final class AvailableClimatesUseCase extends a1.a_2 {
  public final ClimateServiceStatusUseCase phevClimates;
  public final AvailableFohClimatesUseCase fohClimates;
  public final ActiveFohStatusUseCase selectableClimates;

  public AvailableClimatesUseCase(
      @NotNull ClimateServiceStatusUseCase availablePhevClimatesUseCase,
      @NotNull AvailableFohClimatesUseCase availableFOHClimatesUseCase,
      @NotNull ActiveFohStatusUseCase selectableClimateCapabilityVehicleUseCase) {
    i.e(availablePhevClimatesUseCase, "availablePhevClimatesUseCase");
    i.e(availableFOHClimatesUseCase, "availableFOHClimatesUseCase");
    i.e(selectableClimateCapabilityVehicleUseCase, "selectableClimateCapabilityVehicleUseCase");

    this.phevClimates = availablePhevClimatesUseCase;
    this.fohClimates = availableFOHClimatesUseCase;
    this.selectableClimates = selectableClimateCapabilityVehicleUseCase;
  }

  @Override
  @NotNull
  public final Observable<List<ClimateOption>> C() {
    // The source order fixes the argument order the ActionHandler combiner receives: PHEV options,
    // then FOH climates, then selectable status. An error from any source ends the combined
    // stream.
    Observable combined = Observable.combineLatest(phevClimates.C(), fohClimates.getMaybe(), selectableClimates.getMaybe(), new ActionHandler(1));
    i.d(combined, "combineLatest(\n         \u2026s\n            }\n        }");
    return combined;
  }
}
