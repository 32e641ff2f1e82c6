package com.prireto.jaguar.feature.pin;

/**
 * What an entered PIN is for: unlocking remote features, or enabling biometric unlock. The PIN
 * dialog receives it in its arguments under "PIN_TARGET".
 */
public enum PinTarget {
    REMOTE_FEATURES,
    BIOMETRIC
}
