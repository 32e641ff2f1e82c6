/*
 * Lists features outside the service set, each paired with a raw string.
 */
package com.prireto.jaguar.api.onboarding

internal enum class NonServiceFeature(val rawValue: String) {
    SEND_TO_CAR("STC"),
    CONNECTED_ACCOUNTS("ConnectedAccounts"),
    V1_MIGRATION("V1_MIGRATION"),
    FOH("FOH"),
    UNKNOWN("");

    /**
     * Empty, but lets extension functions be declared on the companion.
     */
    companion object
}
