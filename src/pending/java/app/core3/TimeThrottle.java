/*
 * Gates a chained step by time: isDue reports whether at least intervalMs milliseconds have passed
 * since the last saveTimestamp. That time is kept in memory and in SharedPreferences under key, so
 * it survives restarts.
 */
package app.core3;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class TimeThrottle extends ChainedStep
{
    public long lastTime;
    public int intervalMs;
    public Context context;
    public String key;

    public TimeThrottle(Context paramContext, int intervalMs, String key, ChainedStep newStep)
    {
        super(newStep);
        this.intervalMs = intervalMs;
        this.key = key;
        this.context = paramContext;
    }

    @Override
    public final void saveTimestamp() {
        super.saveTimestamp();
        String key = this.key;
        lastTime = System.currentTimeMillis();
        Context context = this.context;
        String time = String.valueOf(lastTime);

        // The time is stored as a decimal string, and apply writes it asynchronously; mode 0 keeps
        // the preferences private to the app.
        SharedPreferences localSharedPreferences = context.getSharedPreferences("AMSKLG_CFG", 0);
        SharedPreferences.Editor localEditor = localSharedPreferences.edit();
        localEditor.putString(key, time);
        localEditor.apply();
    }

    @Override
    public final boolean isDue() {
        // Zero means the time has not been loaded yet, so the stored value is read on first use;
        // with nothing stored it stays 0 and the step is due. Example: with intervalMs 60000 and
        // lastTime 1000, the step is due from time 61000.
        if (this.lastTime == 0L) {
            String key = this.key;
            SharedPreferences localSharedPreferences = this.context.getSharedPreferences("AMSKLG_CFG", 0);
            String cached = localSharedPreferences.getString(key, "");
            lastTime = TextUtils.isEmpty(cached) ? 0L : Long.parseLong(cached);
        }
        return System.currentTimeMillis() - lastTime >= intervalMs;
    }
}
