/*
 * Raw air quality index record holding a label, value, level and color plus the ranges that band
 * its scale, with every field nullable.
 */
package com.prireto.jaguar.api.airquality

import androidx.annotation.Keep
import k3.b_2

@Keep
data class RawAqiData constructor(
    @b_2("label")
    val label: String? = null,
    @b_2("value")
    val value: Int? = null,
    @b_2("level")
    val level: String? = null,
    @b_2("color")
    val color: String? = null,
    @b_2("ranges")
    val ranges: List<RawAqiRange>? = null
) {

    /**
     * One band of the scale, bounded by min and max, with its own label and color.
     */
    @Keep
    data class RawAqiRange constructor(
        @b_2("label")
        val label: String? = null,
        @b_2("color")
        val color: String? = null,
        @b_2("min")
        val min: Int? = null,
        @b_2("max")
        val max: Int? = null
    )
}
