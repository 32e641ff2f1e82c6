/*
 * Passes every options list emitted by ClimateServiceStatusUseCase through ResultMapper2(3) and
 * returns the mapped stream. Each call to C() builds a new chain on a fresh upstream stream.
 */
package app.climate.usecase;

import app.main2.ResultMapper2;

import climate2.ClimateOption;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.q0_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rg.i;

@cg.b_2
public final class VisiblePhevClimatesUseCase extends a1.a_2 {
  public final ClimateServiceStatusUseCase availablePhevClimates;

  public VisiblePhevClimatesUseCase(@NotNull ClimateServiceStatusUseCase availablePhevClimatesUseCase) {
    i.e(availablePhevClimatesUseCase, "availablePhevClimatesUseCase");

    this.availablePhevClimates = availablePhevClimatesUseCase;
  }

  @Override
  @NotNull
  public final Observable<List<ClimateOption>> C() {
    Observable phevClimates = this.availablePhevClimates.C();
    q0_2 map = new q0_2<>(phevClimates, new ResultMapper2(3));
    return (Observable<List<ClimateOption>>) map;
  }
}
