/*
 * Plain fuel type values, carrying no string or annotation data.
 */
package com.prireto.jaguar.api.vehicle.vehicleAttributes.fuelType

enum class FuelType {
    PETROL,
    DIESEL,
    EV,
    PHEV
}
