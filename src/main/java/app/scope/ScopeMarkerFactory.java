/*
 * Provider that returns a new ScopeMarker on every get(); one shared factory lives in
 * Holder.INSTANCE.
 */
package app.scope;

import inject.ScopedProvider;

public final class ScopeMarkerFactory implements ScopedProvider {

  /** Holds the shared factory instance. */
  public static final class Holder {
    public static final ScopeMarkerFactory INSTANCE =
        new ScopeMarkerFactory();
  }

  @Override
  public final Object get() {
    return new ScopeMarker();
  }
}
