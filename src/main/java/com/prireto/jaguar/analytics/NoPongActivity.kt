/*
 * Its single constant holds a CON_ prefixed string in propertyName.
 */
package com.prireto.jaguar.analytics

enum class NoPongActivity(val propertyName: String) {
    EVENT("CON_no_pong_activity"),
}
