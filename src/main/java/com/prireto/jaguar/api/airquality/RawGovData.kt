/*
 * Groups an epoch update time with the aq and aqh sub-records, all nullable.
 */
package com.prireto.jaguar.api.airquality

import androidx.annotation.Keep
import k3.b_2

@Keep
data class RawGovData constructor(
    @b_2("updatedEpochDate")
    val updated: Long? = null,
    @b_2("aq")
    val aqData: RawAqData? = null,
    @b_2("aqh")
    val aqhData: RawAqhData? = null
)
