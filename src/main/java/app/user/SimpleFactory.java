/*
 * Provider that builds a new AppLogger on every get. Holder.INSTANCE holds one shared factory,
 * created lazily when Holder is first used.
 */
package app.user;

import inject.ScopedProvider;

public final class SimpleFactory implements ScopedProvider {

  public static final class Holder {
    public static final SimpleFactory INSTANCE = new SimpleFactory();
  }

  @Override
  public final Object get() {
    return new AppLogger();
  }
}
