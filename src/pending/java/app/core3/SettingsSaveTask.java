package app.core3;

import android.content.Context;

public final class SettingsSaveTask implements Runnable {
    public final Context context;
    public final ServiceFetchStep settings;

    public SettingsSaveTask(Context context, ServiceFetchStep s) {
        this.context = context;
        this.settings = s;
    }

    @Override
    public final void run() {
        try {
            // Saves made through this task are serialized on the SettingsMigrator class. Failures,
            // including those from build(), are only logged.
            synchronized (SettingsMigrator.class) {
                SettingsMigrator.save(this.context, this.settings.build());
            }
        } catch (Throwable th) {
            Logger2.error("stm", "as", th);
        }
    }
}
