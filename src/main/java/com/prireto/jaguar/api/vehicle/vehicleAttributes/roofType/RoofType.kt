/*
 * Plain roof type values, carrying no string or annotation data.
 */
package com.prireto.jaguar.api.vehicle.vehicleAttributes.roofType

enum class RoofType {
    OPENABLE,
    NOT_OPENABLE,
    CABRIOLET,
    SUNROOF
}
