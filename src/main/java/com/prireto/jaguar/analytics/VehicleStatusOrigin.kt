/*
 * Pairs a CON_ prefixed EVENT string with a single type key.
 */
package com.prireto.jaguar.analytics

enum class VehicleStatusOrigin(val propertyName: String) {
    EVENT("CON_vehicle_status_origin"),
    TYPE("type"),
}
