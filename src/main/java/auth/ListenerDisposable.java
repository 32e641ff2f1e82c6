/*
 * Undoes the preference-listener registration made in CallbackAdapter.subscribe: cancel
 * unregisters the stored listener from the stored TokenStore's preferences, which must be the same
 * instance that was registered.
 */
package auth;

import android.content.SharedPreferences;

public final class ListenerDisposable implements io.reactivex.functions.e_2 {

    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public final TokenStore store;

    public ListenerDisposable(TokenStore store, PreferenceListener listener) {
        this.store = store;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        TokenStore store = this.store;
        SharedPreferences.OnSharedPreferenceChangeListener listener = this.listener;
        store.preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
