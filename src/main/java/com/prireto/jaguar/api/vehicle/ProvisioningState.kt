/*
 * Maps provisioning mode strings, in both current and legacy forms, onto three states. Any other
 * string, including null, yields UNKNOWN.
 */
package com.prireto.jaguar.api.vehicle

enum class ProvisioningState {
    COMPLETED,
    PENDING,
    UNKNOWN;

    companion object {

        @JvmStatic
        fun fromString(provisioningMode: String?) = when (provisioningMode) {

            FULLY_PROVISIONED, LEGACY_FULLY_PROVISIONED -> COMPLETED
            ACTIVE_LEGISLATED, LEGACY_ACTIVE_LEGISLATED -> PENDING
            else -> UNKNOWN
        }

        /**
         * These are public so callers can use the current mode strings, while the legacy ones stay
         * private.
         */
        const val FULLY_PROVISIONED = "PROVISIONED_MODE"
        const val ACTIVE_LEGISLATED = "ACTIVE_LEGISLATED_MODE"

        // legacy API provisioning strings
        private const val LEGACY_FULLY_PROVISIONED = "JLR_PROVISIONED_MODE"
        private const val LEGACY_ACTIVE_LEGISLATED = "JLR_ACTIVE_LEGISLATED_MODE"
    }
}
