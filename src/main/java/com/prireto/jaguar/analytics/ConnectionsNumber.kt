/*
 * Holds a CON_ prefixed string for EVENT and one property key.
 */
package com.prireto.jaguar.analytics

enum class ConnectionsNumber(val propertyName: String) {
    EVENT("CON_session_connections"),
    NUMBER("number_of_connections"),
}
