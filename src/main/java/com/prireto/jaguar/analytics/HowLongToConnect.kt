/*
 * Pairs a CON_ prefixed EVENT string with a single time key.
 */
package com.prireto.jaguar.analytics

enum class HowLongToConnect(val propertyName: String) {
    EVENT("CON_how_long_to_connect"),
    TIME("time"),
}
