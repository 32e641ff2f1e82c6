package app.remote2;

import com.prireto.jaguar.feature.main.MainPresenter;

import io.reactivex.functions.Predicate;

/**
 * Grouped Predicate. Kind 4: a pull to refresh passes only while the main screen is not
 * already refreshing. Kind 19: passes a connected (true) network state.
 */
public final class RemoteFunctions implements Predicate {
  public final int kind;
  public final Object target;

  public RemoteFunctions(int kind) {
    this(kind, null);
  }

  public RemoteFunctions(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final boolean test(Object value) {
    switch (this.kind) {
      case 4:
        return !((MainPresenter) this.target).isRefreshing;
      default:
        return Boolean.TRUE.equals(value);
    }
  }
}
