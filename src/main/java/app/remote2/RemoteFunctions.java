package app.remote2;

import io.reactivex.functions.Predicate;

/**
 * Grouped Predicate. Kind 4 (MainPresenter, pull to refresh) is PresenterCallbacks' kind 4.
 * Kind 19: passes a connected (true) network state.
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
  public final boolean test(Object value) throws Exception {
    switch (this.kind) {
      case 4:
        return new PresenterCallbacks(4, this.target).test(value);
      default:
        return Boolean.TRUE.equals(value);
    }
  }
}
