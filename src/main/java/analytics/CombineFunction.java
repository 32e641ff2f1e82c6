package analytics;

import app.toggle.ToggleCombiner;

import io.reactivex.functions.BiFunction;

/**
 * The main screen's BiFunction under the name MainPresenter uses; kind 3 (network availability
 * with the health state gives the health state) is ToggleCombiner's.
 */
public final class CombineFunction implements BiFunction {
  public final ToggleCombiner combiner;

  public CombineFunction(int kind) {
    this.combiner = new ToggleCombiner(kind);
  }

  @Override
  public final Object apply(Object first, Object second) throws Exception {
    return this.combiner.apply(first, second);
  }
}
