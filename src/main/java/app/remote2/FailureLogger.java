package app.remote2;

import io.reactivex.functions.Consumer;

import logging.AppLogger;

/**
 * Error consumer of the launch screen's sign-out (LaunchPresenter uses kind 23): the failure is
 * logged, and the view is not told.
 */
public final class FailureLogger implements Consumer<Throwable> {
    public final int kind;

    public FailureLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        AppLogger.error(error, "Error signing out");
    }
}
