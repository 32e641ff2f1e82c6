package dispatch;

import io.reactivex.functions.Consumer;
import logging.AppLogger;

/**
 * Grouped lambda (gap class) of the toggle repository's streams. Kind 5 logs a push registration
 * that triggers a toggle refresh; every other kind (3, 4, 6) logs a failure of its stream.
 */
public final class RxDispatcher implements Consumer {
    public final int kind;

    public RxDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj) {
        if (kind == 5) {
            AppLogger.logger.log("Feature toggles: push registration %s", obj);
        } else {
            AppLogger.logError((Throwable) obj);
        }
    }
}
