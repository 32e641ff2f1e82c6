package app.remote2;

import io.reactivex.functions.Consumer;

import logging.AppLogger;

/**
 * Error consumer of the launch screen's clearing of the stored min data (LaunchPresenter uses kind
 * 28): the failure is logged and the launch goes on.
 */
public final class ClearMinDataHandler implements Consumer<Throwable> {
    public final int kind;

    public ClearMinDataHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        AppLogger.error(error, "Error clearing min data");
    }
}
