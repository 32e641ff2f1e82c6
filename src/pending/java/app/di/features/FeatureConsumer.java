package app.di.features;

import app.logging.LogContext;

import com.prireto.jaguar.logger.events.SocketConnectionErrorEvent;

import io.reactivex.functions.Consumer;

/**
 * Grouped Consumer. Kind 14: logs a socket connection error message.
 */
public final class FeatureConsumer implements Consumer {
  public final int kind;
  public final Object target;

  public FeatureConsumer(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (this.kind) {
      case 14:
      default:
        ((LogContext) this.target).eventLogger.logEvent(new SocketConnectionErrorEvent((String) value));
        return;
    }
  }
}
