/*
 * Exception with a fixed message saying that a fingerprint sensor or enrolled fingerprints are
 * unavailable; it carries no other data.
 */
package app.fingerprint;

/**
 * Custom exception for Fingerprint Unavailable.
 */
public final class FingerprintUnavailableException extends Exception {
    public FingerprintUnavailableException() {
        super("Fingerprint authentication is not available " +
                "on this device! Ensure that the device has " +
                "a Fingerprint sensor and enrolled Fingerprints");
    }
}
