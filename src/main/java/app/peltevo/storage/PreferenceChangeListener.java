/*
 * Bridges SharedPreferences change callbacks into the owning SharedPrefsCache, starting a
 * SharedPreferencesKeyCollector in the cache's coroutine scope for each changed key.
 */
package app.peltevo.storage;

import android.content.SharedPreferences;

import rg.Intrinsics;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final SharedPrefsCache cache;

    public PreferenceChangeListener(SharedPrefsCache sharedPrefsCache) {
        this.cache = sharedPrefsCache;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        SharedPrefsCache cache = this.cache;

        Intrinsics.e(cache, "this$0");
        // Android can report a null key when preferences are cleared; such callbacks are dropped
        // without launching anything.
        if (str == null) {
            return;
        }
        // Handle the changed key asynchronously in the cache's scope
        e7.d_2.f(cache.scope, null, null, new SharedPreferencesKeyCollector(cache, str, null), 3);
    }
}
