/*
 * Holds one optional location key string, defaulting to null.
 */
package com.prireto.jaguar.api.weather.dto

import androidx.annotation.Keep
import k3.b_2

@Keep
data class LocationKeyResponse(
    @b_2("Key") val locationKey: String? = null
)
