package app.anr;

import android.content.Context;

public final class DataLoadTask implements Runnable {
    public final Context appContext;
    public final AppInfo params;

    public DataLoadTask(Context context, AppInfo appInfo) {
        this.appContext = context;
        this.params = appInfo;
    }

    @Override
    public final void run() {
        try {
            // Any failure in cleanup is swallowed and nothing is logged.
            FileProcessor.cleanup(appContext, params);
        } catch (Throwable ignored) {
        }
    }
}
