/*
 * Holds a status and an end time as text, both read from JSON and both nullable.
 */
package com.prireto.jaguar.api.peltevo

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class PelteVoStatus(
    @JsonFieldName("status")
    private val pelteVoStatus: Status?,
    @JsonFieldName("endTime")
    val endTime: String?
) {

    fun getStatus(): Status {
        // A missing status reads as UNKNOWN, so callers never get null.
        return pelteVoStatus ?: Status.UNKNOWN
    }

    companion object {
        private const val INVALID_END_TIME = "0"
    }
}
