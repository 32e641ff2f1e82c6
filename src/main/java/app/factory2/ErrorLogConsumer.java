/*
 * Consumer whose id picks a view action: id 0 treats the item as a Throwable, logs it under the
 * DEBUG_MENU tag and shows its message; any other id ignores the item and reloads the screen.
 */
package app.factory2;

import io.reactivex.functions.Consumer;
import logging.AppLogger;

public final class ErrorLogConsumer implements Consumer {
    public final int id;

    public final DebugMenuPresenter.DebugMenuView2 view;

    public ErrorLogConsumer(DebugMenuPresenter.DebugMenuView2 debugMenuView, int id) {
        this.id = id;
        this.view = debugMenuView;
    }

    @Override
    public final void accept(Object value) {
        switch (this.id) {
            case 0:
                DebugMenuPresenter.DebugMenuView2 debugMenuView = this.view;
                // A non-Throwable item throws ClassCastException, so id 0 fits only an error
                // callback.
                Throwable th = (Throwable) value;
                AppLogger.LogSink logSink = AppLogger.instance;
                logSink.tag("DEBUG_MENU");
                logSink.error(th);
                debugMenuView.showMessage(th.getMessage());
                return;
            default:
                DebugMenuPresenter.DebugMenuView2 debugMenuView2 = this.view;
                debugMenuView2.reloadScreen();
                return;
        }
    }
}
