package com.prireto.jaguar.api.onboarding;

/**
 * How far the user got with an onboarding item: not seen yet, finished, or skipped. Stored per
 * item id.
 */
public enum ConfigurableOnboardingState {
    NOT_SEEN,
    FINISHED,
    SKIPPED
}
