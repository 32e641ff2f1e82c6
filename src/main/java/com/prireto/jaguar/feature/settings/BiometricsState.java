package com.prireto.jaguar.feature.settings;

/**
 * The user's biometric sign-in setting, kept in secure storage under ".biometrics_settings".
 * PENDING is stored while the user has yet to confirm it.
 */
public enum BiometricsState {
    ON,
    OFF,
    PENDING
}
