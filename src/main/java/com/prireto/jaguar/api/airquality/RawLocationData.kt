/*
 * Carries a nullable latitude and longitude pair under mast-prefixed property names.
 */
package com.prireto.jaguar.api.airquality

import androidx.annotation.Keep
import k3.b_2

@Keep
data class RawLocationData constructor(
    @b_2("latitude")
    val mastLat: Double? = null,
    @b_2("longitude")
    val mastLong: Double? = null
)
