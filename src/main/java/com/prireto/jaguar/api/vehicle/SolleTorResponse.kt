/*
 * Holds a private nullable key, an integer value defaulting to zero, and an applied flag
 * defaulting to false.
 */
package com.prireto.jaguar.api.vehicle

import androidx.annotation.Keep
import k3.b_2

@Keep
data class SolleTorResponse(
    @b_2("key")
    private var key: String? = null,
    @b_2("value")
    private val value: Int = 0,
    @b_2("applied") private var applied: Boolean = false,
)
