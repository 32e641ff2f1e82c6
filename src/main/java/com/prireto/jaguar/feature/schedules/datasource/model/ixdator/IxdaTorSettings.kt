/*
 * Holds departure timer settings: a nullable global state flag and a mutable, nullable timer list,
 * both defaulting to null.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.ixdator

import androidx.annotation.Keep

import json.JsonFieldName

@Keep
internal data class IxdaTorSettings internal constructor(
    @JsonFieldName("globalState")
    val globalState: Boolean? = null,
    @JsonFieldName("timers")
    var timers: List<IxdaTorResponse>? = null
) {
    companion object
}
