/*
 * Consumer bound to a LogsView. Kind 0 tells the view its logs were cleared and ignores the value.
 * Any other kind treats the value as an error, logs it as "Cannot show logs" and closes the view.
 */
package app.factory2;

import logging.AppLogger;

public final class ResultConsumer implements io.reactivex.functions.f_2 {
    public final int kind;
    public final LogsView view;

    public ResultConsumer(LogsView logsView, int kind) {
        this.kind = kind;
        this.view = logsView;
    }

    @Override // io.reactivex.functions.f_2
    public final void g(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            this.view.onLogsCleared();
        } else {
            LogsView logsView = this.view;
            // The value must be a Throwable here; anything else throws ClassCastException before
            // the error is logged or the view closed.
            Throwable throwable = (Throwable) obj;
            Object[] args = new Object[0];
            AppLogger.logger.error(throwable, "Cannot show logs", args);
            logsView.close();
        }
    }
}
