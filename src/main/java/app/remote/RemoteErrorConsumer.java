package app.remote;

import io.reactivex.functions.Consumer;

import logging.AppLogger;

/**
 * Grouped error Consumer of the main screen (kinds 10 and 13): logs the error.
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
