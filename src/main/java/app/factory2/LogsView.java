package app.factory2;

import java.io.File;

/**
 * The debug logs screen as its consumers see it: when the logs were last updated, a log file to
 * share, the logs having been cleared, and closing the screen.
 */
public interface LogsView {
    void showLastUpdated(String text);

    void shareFile(File file);

    void onLogsCleared();

    void close();
}
