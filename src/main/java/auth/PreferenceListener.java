/*
 * Bridges SharedPreferences change callbacks into the emitter supplied by
 * CallbackAdapter.subscribe, one key per change; the emitter is cast to h_2.a_2, so another
 * emitter type fails on the first change.
 */
package auth;

import android.content.SharedPreferences;

import io.reactivex.internal.operators.observable.h_2;
import io.reactivex.j_2;

public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final j_2 emitter;

    public PreferenceListener(j_2 emitter) {
        this.emitter = emitter;
    }

    /** Forwards the changed key unless the emitter is already disposed. */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        h_2.a_2 emitterImpl = (h_2.a_2) this.emitter;
        if (!emitterImpl.f()) {
            emitterImpl.c(key);
        }
    }
}
