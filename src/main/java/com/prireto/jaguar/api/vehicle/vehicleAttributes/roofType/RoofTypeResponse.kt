/*
 * Roof type constants for response data, each tagged with capitalized, lowercase and uppercase
 * spellings.
 */
package com.prireto.jaguar.api.vehicle.vehicleAttributes.roofType

import androidx.annotation.Keep
import k3.b_2

@Keep
enum class RoofTypeResponse {
    @b_2("Openable", alternate = ["openable", "OPENABLE"])
    OPENABLE,

    /**
     * The tags use a space where the constant name uses an underscore.
     */
    @b_2("Not openable", alternate = ["not openable", "NOT OPENABLE"])
    NOT_OPENABLE,

    @b_2("Cabriolet", alternate = ["cabriolet", "CABRIOLET"])
    CABRIOLET,

    @b_2("Sunroof", alternate = ["sunroof", "SUNROOF"])
    SUNROOF,
}
