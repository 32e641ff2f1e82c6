/*
 * Pairs a CON_ prefixed EVENT string with code and reason keys.
 */
package com.prireto.jaguar.analytics

enum class SocketError(val propertyName: String) {
    EVENT("CON_stomp_error"),
    CODE("error_code"),
    REASON("error_reason"),
}
