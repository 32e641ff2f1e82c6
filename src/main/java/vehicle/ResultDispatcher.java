package vehicle;

import io.reactivex.functions.Consumer;
import logging.AppLogger;

/**
 * Grouped lambda (gap class) of the toggle repository's streams. Kind 4 logs a sign-in that
 * triggers a toggle refresh; every other kind (2, 3) logs a failure of its stream.
 */
public final class ResultDispatcher implements Consumer {
    public final int kind;

    public ResultDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj) {
        if (kind == 4) {
            AppLogger.logger.log("Feature toggles: signed in %s", obj);
        } else {
            AppLogger.logError((Throwable) obj);
        }
    }
}
