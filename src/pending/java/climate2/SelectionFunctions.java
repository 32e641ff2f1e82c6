package climate2;

import com.prireto.jaguar.feature.main.MainPresenter;

import io.reactivex.functions.Predicate;

/**
 * Grouped Predicate. Kind 6: passes while the main screen is not paused. Kind 7: passes the
 * captured item only.
 */
public final class SelectionFunctions implements Predicate {
  public final int kind;
  public final Object target;

  public SelectionFunctions(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final boolean test(Object value) {
    switch (this.kind) {
      case 6:
        return !((MainPresenter) this.target).isPaused;
      default:
        return this.target == value;
    }
  }
}
