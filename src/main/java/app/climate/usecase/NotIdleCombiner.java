/*
 * Combiner for combineLatest over two SelectClimateAction streams; the generic types are
 * unchecked, so the Boolean result is cast to R.
 */
package app.climate.usecase;

import climate2.SelectClimateAction;

import io.reactivex.functions.BiFunction;

import org.jetbrains.annotations.NotNull;

import rg.i;

public final class NotIdleCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
  // True while either the climate or the service action is not the idle one
  @Override
  @NotNull
  public final R apply(@NotNull T1 t1, @NotNull T2 t2) {
    i.f(t1, "t1");
    i.f(t2, "t2");
    SelectClimateAction serviceAction = (SelectClimateAction) t2;
    SelectClimateAction climateAction = (SelectClimateAction) t1;
    SelectClimateAction.SelectClimateNone climateNone = SelectClimateAction.SelectClimateNone.instance;
    // Uses equals against the shared SelectClimateNone instance. For example, climate None with
    // any other service action gives false || true = true, and both None gives false. Arguments of
    // another type fail the casts above before any comparison.
    return (R) Boolean.valueOf(!i.a(climateAction, climateNone) || !i.a(serviceAction, climateNone));
  }
}
