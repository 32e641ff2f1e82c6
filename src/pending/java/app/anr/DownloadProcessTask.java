package app.anr;

import android.content.Context;

/**
 * Processes one downloaded file for the given AppInfo, then cleans up.
 */
public final class DownloadProcessTask implements Runnable {
    public final Context appContext;
    public final Database downloadedFile;
    public final AppInfo params;
    public final String key;
    public final String suffix;

    public DownloadProcessTask(Context context, Database database, AppInfo appInfo, String str, String str2) {
        this.appContext = context;
        this.downloadedFile = database;
        this.params = appInfo;
        this.key = str;
        this.suffix = str2;
    }

    @Override
    public final void run() {
        // Cleanup runs only if processFile returns normally; when processing throws, cleanup is
        // skipped and the error is logged.
        try {
            FileProcessor.processFile(this.appContext, this.downloadedFile, this.params, this.key, suffix);
            FileProcessor.cleanup(this.appContext, this.params);
        } catch (Throwable e) {
            ErrorLogger2.log("dDownLoad", "processDownloadedFile()", e);
        }
    }
}
