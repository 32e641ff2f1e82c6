package climate2;

import app.peltevo.demo.CallbackAdapter;

import io.reactivex.functions.Predicate;

/**
 * The main screen's Predicate under the name MainPresenter uses; the kinds are CallbackAdapter's
 * (6: not on the first load, 7: the captured bottom bar item only).
 */
public final class SelectionFunctions implements Predicate {
  public final CallbackAdapter predicate;

  public SelectionFunctions(int kind, Object target) {
    this.predicate = new CallbackAdapter(kind, target);
  }

  @Override
  public final boolean test(Object value) throws Exception {
    return this.predicate.test(value);
  }
}
