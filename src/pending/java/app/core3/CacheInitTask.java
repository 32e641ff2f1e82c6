package app.core3;

import android.content.Context;
import android.text.TextUtils;

/**
 * Builds the upload configuration for the "j" cache and flushes it once per run.
 */
public final class CacheInitTask implements Runnable {
    public final Context context;

    public CacheInitTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        // Locks on the class so that runs which lock the same class never configure or flush at
        // the same time.
        synchronized (CacheUploadLock.class) {
            CacheConfig config = CacheFiles.newConfig();
            CacheFiles.configure(context, config, "j", 50, 102400, "10");
            // Uses the first non-empty identifier from the chain of sources, ending with the
            // fallback.
            if (config.logChain == null) {
                String deviceId = ContextUtil.getDeviceId(context);
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = ContextUtil.getSecondaryId(context);
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = ContextUtil.getTertiaryId(context);
                        if (TextUtils.isEmpty(deviceId)) {
                            deviceId = ContextUtil.getFallbackId(context);
                        }
                    }
                }
                Object[] args = new Object[] {DeviceInfo.getName(context), DeviceInfo.getTag(context), deviceId};
                config.logChain = new LogJsonWriter(
                    new FormattedPayloadEncoder(
                        new RequestBuilder(),
                        new CipherConfig(
                            new PayloadEncoder(new PayloadWriter())
                        ),
                        "WImFwcG5hbWUiOiIlcyIsInBrZyI6IiVzIiwiZGl1IjoiJXMi",
                        args
                    )
                );
            }
            // 14400000 ms is 4 hours between uploads.
            config.uploadInterval = 14400000;
            // The key and policy are set only when configure left them unset, so existing values
            // are kept.
            if (TextUtils.isEmpty(config.prefKey)) {
                config.prefKey = "eKey";
            }
            if (config.uploadPolicy == null) {
                config.uploadPolicy = new TimeThrottle(context, config.uploadInterval, config.prefKey,
                        new CacheLimit(5, config.dirPath, new ContextHolder(context)));
            }
            CacheStore.flush(config);
        }
    }
}
