package app.remote;

import io.reactivex.functions.Consumer;

import logging.AppLogger;

/**
 * Grouped Consumer. Kind 13: logs the error of the main screen's refresh chain.
 */
public final class RemoteErrorConsumer implements Consumer {
  public final int kind;

  public RemoteErrorConsumer(int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object value) {
    AppLogger.logError((Throwable) value);
  }
}
