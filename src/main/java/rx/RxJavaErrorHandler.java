package rx;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import jl.AppLogger;

/**
 * Global RxJava error handler: errors that can no longer be delivered to a subscriber (the stream
 * was already disposed or terminated) are logged instead of crashing the process.
 */
public final class RxJavaErrorHandler implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        Throwable error = throwable;
        if (error instanceof UndeliverableException && error.getCause() != null) {
            error = error.getCause();
        }
        AppLogger.error(error, "Undeliverable RxJava error");
    }
}
