package remote;

import io.reactivex.functions.Consumer;
import logging.AppLogger;

/**
 * Grouped lambda (gap class) of the toggle repository's streams. Kind 4 logs a vehicle change that
 * triggers a toggle refresh; every other kind (2, 3) logs a failure of its stream.
 */
public final class EventDispatcher implements Consumer {
    public final int kind;

    public EventDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj) {
        if (kind == 4) {
            AppLogger.logger.log("Feature toggles: vehicle %s", obj);
        } else {
            AppLogger.logError((Throwable) obj);
        }
    }
}
