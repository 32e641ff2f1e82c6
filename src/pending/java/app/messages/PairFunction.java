package app.messages;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

/**
 * Grouped BiFunction. Kind 2: pairs the two latest values (bottom bar item, active vehicle).
 */
public final class PairFunction implements BiFunction {
  public final int kind;

  public PairFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object first, Object second) {
    return new Pair(first, second);
  }
}
