/*
 * Short codes stored in reason, each one or two letters long.
 */
package com.prireto.jaguar.analytics

enum class FailureReason(val reason: String) {
    SOCKET("S"),
    REGISTER_TARGET("RT"),
    MESSAGE_TOPIC("MT")
}
