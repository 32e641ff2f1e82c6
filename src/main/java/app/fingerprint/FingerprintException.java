/*
 * Exception whose message is captured as a String at construction and returned by getMessage,
 * since super gets none.
 */
package app.fingerprint;

/**
 * Custom exception for Fingerprint Authentication.
 */
public final class FingerprintException extends Exception {

    public final String message;

    public FingerprintException(final CharSequence message) {
        super();
        // A null message throws NullPointerException here.
        this.message = message.toString();
    }

    @Override
    public final String getMessage() {
        return message;
    }

}
