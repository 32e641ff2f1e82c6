/*
 * Emits whether any climate activity is in progress by combining the climate status and the
 * in-progress service action with NotIdleCombiner. Nothing is emitted until both sources have
 * produced a value. Consecutive duplicates are dropped, so subscribers see only switches between
 * true and false.
 */
package app.climate.usecase;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import rg.i;

@cg.b_2
public final class InProgressUseCase extends a1.a_2 {
  public final ClimateStatusUseCase inProgressClimate;
  public final InProgressServiceUseCase inProgressService;

  public InProgressUseCase(@NotNull ClimateStatusUseCase inProgressClimateUseCase,
      @NotNull InProgressServiceUseCase inProgressServiceUseCase) {
    i.e(inProgressClimateUseCase, "inProgressClimateUseCase");
    i.e(inProgressServiceUseCase, "inProgressServiceUseCase");

    this.inProgressClimate = inProgressClimateUseCase;
    this.inProgressService = inProgressServiceUseCase;
  }

  @Override
  @NotNull
  public final Observable<Boolean> C() {
    Observable combined = Observable.combineLatest(this.inProgressClimate.C(), this.inProgressService.C(), new NotIdleCombiner<>());
    i.b(combined, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
    return (Observable<Boolean>) combined.distinctUntilChanged();
  }
}
