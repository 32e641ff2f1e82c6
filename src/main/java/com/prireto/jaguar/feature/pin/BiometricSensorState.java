package com.prireto.jaguar.feature.pin;

/**
 * State of the device's fingerprint sensor: no hardware, no secure lock screen, no enrolled
 * fingerprint, or ready to use.
 */
public enum BiometricSensorState {
    NOT_SUPPORTED,
    NOT_BLOCKED,
    NO_FINGERPRINTS,
    READY;

    /**
     * Only a ready sensor can unlock with a fingerprint.
     */
    public final boolean isEnabled() {
        return this == READY;
    }
}
