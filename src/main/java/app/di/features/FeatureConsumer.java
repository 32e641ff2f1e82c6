package app.di.features;

import app.climate3.DispatchingConsumer;

import io.reactivex.functions.Consumer;

/**
 * The main screen's Consumer under the name MainPresenter uses; kind 14 (log a socket connection
 * error message of the LogContext) is DispatchingConsumer's.
 */
public final class FeatureConsumer implements Consumer {
  public final DispatchingConsumer consumer;

  public FeatureConsumer(int kind, Object target) {
    this.consumer = new DispatchingConsumer(kind, target);
  }

  @Override
  public final void accept(Object value) throws Exception {
    this.consumer.accept(value);
  }
}
