package app.factory2;

import io.reactivex.functions.Consumer;
import logging.AppLogger;

/**
 * id 0 ignores the value and opens the web sequence diagram options; any other id is the error
 * handler of the share-logs stream and logs the throwable.
 */
public final class ZeroProvider implements Consumer {
    public final int id;

    public final DebugMenuPresenter.DebugMenuView2 view;

    public ZeroProvider(DebugMenuPresenter.DebugMenuView2 debugMenuView, int id) {
        this.id = id;
        this.view = debugMenuView;
    }

    @Override
    public final void accept(Object value) {
        switch (this.id) {
            case 0:
                this.view.dismiss();
                return;
            default:
                AppLogger.LogSink logSink = AppLogger.instance;
                logSink.tag("DEBUG_MENU");
                logSink.error((Throwable) value);
                return;
        }
    }
}
