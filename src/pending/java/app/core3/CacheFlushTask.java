package app.core3;

import android.content.Context;

/**
 * Saves the provider's current data as a new cache entry keyed by the current time.
 */
public final class CacheFlushTask implements Runnable {
    public final Context context;
    public final androidx.navigation.h_2 provider;

    public CacheFlushTask(Context context, androidx.navigation.h_2 provider) {
        this.context = context;
        this.provider = provider;
    }

    @Override
    public final void run() {
        try {
            synchronized (CacheConstants.class) {
                // Two runs in the same millisecond produce the same key, and write then drops the
                // second one.
                String key = Long.toString(System.currentTimeMillis());
                CacheConfig config = CacheFiles.newConfig();
                CacheFiles.configure(this.context, config, "f", CacheConstants.maxFileCount, 2097152, "6");
                // The default encoder is used only when configure supplied none.
                if (config.encoder == null) {
                    config.encoder = new CipherConfig(new PayloadWriter(new PayloadEncoder(new PayloadWriter())));
                }
                CacheStore.write(key, this.provider.a(), config);
            }
        } catch (Throwable th) {
            Logger2.logException("ofm", "aple", th);
        }
    }
}
