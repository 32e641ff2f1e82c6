package app.messages;

import app.toggle.ToggleCombiner;

import io.reactivex.functions.BiFunction;

/**
 * The main screen's BiFunction under the name MainPresenter uses; kind 2 (a bottom bar item with
 * the stolen alert state into a NavigationHolder) is ToggleCombiner's.
 */
public final class PairFunction implements BiFunction {
  public final ToggleCombiner combiner;

  public PairFunction(int kind) {
    this.combiner = new ToggleCombiner(kind);
  }

  @Override
  public final Object apply(Object first, Object second) throws Exception {
    return this.combiner.apply(first, second);
  }
}
