/*
 * Turns fingerprint authentication callbacks into values on the emitter it is given. Success and
 * failure each emit a FingerprintAuthResult with a null message, help emits one carrying
 * helpString as text, and an error goes to tryOnError wrapped in a plain Throwable holding the
 * error string.
 */
package app.biometrics3;

import app.fingerprintcompat.FingerprintManagerProvider;

public final class EmitterHolder extends FingerprintManagerProvider.AuthCallback {
    public final io.reactivex.j_2 emitter;

    public EmitterHolder(io.reactivex.j_2 emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public final void onAuthenticationSucceeded(androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationResult result) {
        this.emitter.onNext(new app.fingerprint.FingerprintAuthResult(com.prireto.jaguar.feature.fingerprint.FingerprintResult.AUTHENTICATED, null));
    }

    @Override
    public final void onAuthenticationFailed() {
        this.emitter.onNext(new app.fingerprint.FingerprintAuthResult(com.prireto.jaguar.feature.fingerprint.FingerprintResult.FAILED, null));
    }

    @Override
    public final void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        // String.valueOf turns a null helpString into the text "null" instead of throwing.
        this.emitter.onNext(new app.fingerprint.FingerprintAuthResult(com.prireto.jaguar.feature.fingerprint.FingerprintResult.HELP, String.valueOf(helpString)));
    }

    // A hard error (lockout, cancel, no sensor) ends the stream.
    @Override
    public final void onAuthenticationError(int errMsgId, CharSequence errString) {
        this.emitter.tryOnError(new Throwable(String.valueOf(errString)));
    }
}
