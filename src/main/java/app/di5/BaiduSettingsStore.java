/*
 * Opens the "BaiduSettings" shared preferences in mode 0 (private to the app) and keeps the
 * handle.
 */
package app.di5;

import android.content.Context;
import android.content.SharedPreferences;

public final class BaiduSettingsStore {
    public final SharedPreferences preferences;

    public BaiduSettingsStore(Context context) {
        this.preferences = context.getSharedPreferences("BaiduSettings", 0);
    }
}
