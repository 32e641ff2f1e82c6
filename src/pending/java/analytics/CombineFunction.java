package analytics;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

/**
 * Grouped BiFunction. Kind 3: pairs network availability with the health state.
 */
public final class CombineFunction implements BiFunction {
  public final int kind;

  public CombineFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object first, Object second) {
    return new Pair(first, second);
  }
}
