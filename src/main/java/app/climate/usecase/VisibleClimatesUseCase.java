/*
 * Builds the climate options to show by combining visible PHEV options with two FOH sources, using
 * DispatchAdapter(3) as the combiner. combineLatest recomputes whenever any source emits, but only
 * after all three have emitted once.
 */
package app.climate.usecase;

import app.remote2.DispatchAdapter;

import app.foh.climate.ActiveFohStatusUseCase;
import app.foh.climate.AvailableFohClimatesSource;

import climate2.ClimateOption;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rg.i;

@cg.b_2
public final class VisibleClimatesUseCase extends a1.a_2 {
  public final VisiblePhevClimatesUseCase visiblePhev;
  public final AvailableFohClimatesSource visibleFOH;
  /**
   * Unlike the other dependencies this field is not final, so it can be replaced after
   * construction. C() reads it each time it is called.
   */
  public ActiveFohStatusUseCase selectableClimate;

  public VisibleClimatesUseCase(
      @NotNull VisiblePhevClimatesUseCase visiblePhevClimatesUseCase,
      @NotNull AvailableFohClimatesSource visibleFOHClimatesUseCase,
      @NotNull ActiveFohStatusUseCase selectableClimateCapabilityVehicleUseCase) {
    i.e(visiblePhevClimatesUseCase, "visiblePhevClimatesUseCase");
    i.e(visibleFOHClimatesUseCase, "visibleFOHClimatesUseCase");
    i.e(selectableClimateCapabilityVehicleUseCase, "selectableClimateCapabilityVehicleUseCase");

    this.visiblePhev = visiblePhevClimatesUseCase;
    this.visibleFOH = visibleFOHClimatesUseCase;
    this.selectableClimate = selectableClimateCapabilityVehicleUseCase;
  }

  @Override
  @NotNull
  public final Observable<List<ClimateOption>> C() {
    Observable combined = Observable.combineLatest(this.visiblePhev.C(), this.visibleFOH.observe(), selectableClimate.observe(), new DispatchAdapter(3));
    i.d(combined, "combineLatest(\n         \u2026s\n            }\n        }");
    return combined;
  }
}
