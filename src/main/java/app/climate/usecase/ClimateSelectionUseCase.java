/*
 * Drives climate selection from the available options. Each options list passes through mapping
 * stages and two switchMaps that receive this use case, and the resulting selections are wrapped
 * with an ActionDispatcher built from this use case. A final switchMap replaces each dispatched
 * item with the stream from ConditionMapper(3), and that stream is what callers receive.
 */
package app.climate.usecase;

import account.MappingFunction;

import app.cac.StatusMapper;

import app.callback.ReactiveCallback;

import app.core.ActionDispatcher;

import app.main2.ConditionMapper;

import app.remote2.RxFunctionAdapter;
import app.remote2.SelectedClimateManager;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.internal.functions.a_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;

import org.jetbrains.annotations.NotNull;

import rg.i;

@cg.b_2
public final class ClimateSelectionUseCase extends a1.a_2 {
  public final SelectedClimateManager selectClimateRepository;
  public final AvailableClimatesUseCase availableClimates;
  /**
   * Neither this field nor inProgressClimate is read directly in C(). The callbacks that are
   * handed this use case can reach them.
   */
  public final InProgressServiceUseCase inProgressService;
  public final ClimateStatusUseCase inProgressClimate;

  public ClimateSelectionUseCase(@NotNull SelectedClimateManager selectClimateRepository,
                                 @NotNull AvailableClimatesUseCase availableClimatesUseCase,
                                 @NotNull InProgressServiceUseCase inProgressServiceUseCase,
                                 @NotNull ClimateStatusUseCase inProgressClimateUseCase) {
    i.e(selectClimateRepository, "selectClimateRepository");
    i.e(availableClimatesUseCase, "availableClimatesUseCase");
    i.e(inProgressServiceUseCase, "inProgressServiceUseCase");
    i.e(inProgressClimateUseCase, "inProgressClimateUseCase");

    this.selectClimateRepository = selectClimateRepository;
    this.availableClimates = availableClimatesUseCase;
    this.inProgressService = inProgressServiceUseCase;
    this.inProgressClimate = inProgressClimateUseCase;
  }

  @Override
  @NotNull
  public final Observable<Unit> C() {
    Observable
            climates = this.availableClimates.C();
    Observable flattened = new w_2<>(climates, new RxFunctionAdapter(22));
    Observable mapped = new q0_2<>(flattened, new ReactiveCallback(
            23, this));
    Observable
            selections = mapped.switchMap(new MappingFunction(21, this))
            .switchMap(new StatusMapper(1));
    Observable dispatched = new p_2<>(selections, new ActionDispatcher(17, this), a_2.d,
            a_2.c);

    // Because this is a switchMap, each newly dispatched item cancels the inner stream started for
    // the one before it.
    Observable map = dispatched.switchMap(new ConditionMapper(3));
    i.d(map, "availableClimatesUseCase\u2026ap { Observable.never() }");
    return map;
  }
}
