/*
 * One measured value with its label, level, display color and a max bound, where every field is
 * nullable and defaults to null.
 */
package com.prireto.jaguar.api.airquality

import androidx.annotation.Keep
import k3.b_2

@Keep
data class RawMeasurement constructor(
    @b_2("label")
    val label: String? = null,
    @b_2("level")
    val level: String? = null,
    @b_2("color")
    val color: String? = null,
    @b_2("value")
    val value: Int? = null,
    @b_2("max")
    val max: Int? = null
)
