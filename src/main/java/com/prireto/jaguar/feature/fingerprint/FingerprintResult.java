package com.prireto.jaguar.feature.fingerprint;

/**
 * Outcome of one fingerprint reading: recognised, not recognised, or a help message to show.
 */
public enum FingerprintResult {
    AUTHENTICATED,
    FAILED,
    HELP
}
