/*
 * Holds the emitter the reauth dialog reports its result to.
 */
package app.reauth;

import io.reactivex.p_2;

public final class ReauthEventSource implements ReauthDialogFragment.ResultCallback {

    public final p_2 emitter;

    public ReauthEventSource(p_2 emitter) {
        this.emitter = emitter;
    }
}
