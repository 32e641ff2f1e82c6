package app.biometrics3;

import app.fingerprintcompat.FingerprintManagerProvider;

/**
 * Fingerprint auth callback bound to one emitter, fixed at construction.
 */
public final class EmitterHolder extends FingerprintManagerProvider.AuthCallback {
    public final io.reactivex.j_2 emitter;

    public EmitterHolder(io.reactivex.j_2 emitter) {
        super();
        this.emitter = emitter;
    }
}
