/*
 * Pairs a FingerprintResult with a message and renders both as text.
 */
package app.fingerprint;

import com.prireto.jaguar.feature.fingerprint.FingerprintResult;

/**
 * Wrapper for Fingerprint Authentication result.
 */
public final class FingerprintAuthResult {

    public final FingerprintResult result;
    public final String message;

    public FingerprintAuthResult(final FingerprintResult result, final String message) {
        this.result = result;
        this.message = message;
    }

    @Override
    public final String toString() {
        // result.name() makes a null result throw NullPointerException here, while a null message
        // prints as null.
        return "FingerprintResult " + '{' +
                "result=" + result.name() + ", " +
                "message=" + message + '}';
    }
}
