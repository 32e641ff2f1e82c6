/*
 * Fuel type constants for response data, each tagged with three spellings of one name.
 */
package com.prireto.jaguar.api.vehicle.vehicleAttributes.fuelType

import androidx.annotation.Keep
import k3.b_2

@Keep
enum class FuelTypeResponse {
    @b_2("Petrol", alternate = ["petrol", "PETROL"])
    PETROL,

    @b_2("Diesel", alternate = ["diesel", "DIESEL"])
    DIESEL,

    /**
     * The tag words differ from the constant names here and below: EV is tagged Electric, PHEV
     * Hybrid.
     */
    @b_2("Electric", alternate = ["electric", "ELECTRIC"])
    EV,

    @b_2("Hybrid", alternate = ["hybrid", "HYBRID"])
    PHEV,
}
