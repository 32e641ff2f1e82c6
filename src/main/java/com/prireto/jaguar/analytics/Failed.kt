/*
 * Pairs a CON_ prefixed EVENT string with the failure_reason key.
 */
package com.prireto.jaguar.analytics

enum class Failed(val propertyName: String) {
    EVENT("CON_failed_to_connect"),
    FAILURE_REASON("failure_reason"),
}
