package app.anr;

import android.content.Context;

public final class StatsUploadTask implements Runnable {
    public final Context appContext;
    public final ServiceProvider loader;

    public StatsUploadTask(Context context, ServiceProvider serviceLoader) {
        this.appContext = context;
        this.loader = serviceLoader;
    }

    @Override
    public final void run() {
        try {
            // The class-level lock keeps uploads in this process from overlapping.
            synchronized (StatsLock.class) {
                String fileName = Long.toString(System.currentTimeMillis());
                RequestParams params = RequestBuilder.create();
                RequestBuilder.configure(appContext, params, "f", 1000, 2097152, "6");
                // A default holder is installed only when configure left none.
                if (params.holder == null) {
                    params.holder = new Holder(new PayloadCompressor(new Buffer(new PayloadCompressor())));
                }
                HttpUploader.upload(fileName, loader.buildJsonBytes(), params);
            }
        } catch (Throwable e) {
            ErrorLogger.log("ofm", "aple", e);
        }
    }
}
