/*
 * Value consumer bound to a LogsView. Kind 0 takes a string and shows it as a last-updated label,
 * and any other kind takes a File and asks the view to share it.
 */
package app.factory2;

import java.io.File;

public final class LabelFileConsumer implements io.reactivex.functions.f_2 {
    public final int kind;
    public final LogsView view;

    public LabelFileConsumer(LogsView logsView, int kind) {
        this.kind = kind;
        this.view = logsView;
    }

    @Override // io.reactivex.functions.f_2
    public final void g(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            String lastUpdated = (String) obj;
            // For input "x" the view receives "LastUpdated: x". A null string is formatted as
            // "LastUpdated: null".
            this.view.showLastUpdated(String.format("LastUpdated: %s", lastUpdated));
        } else {
            this.view.shareFile((File) obj);
        }
    }
}
