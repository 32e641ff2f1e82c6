/*
 * Wraps departure timer settings under JSON field ixdaTorSetting, defaulting to an IxdaTorSettings
 * with null fields.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.ixdator

import androidx.annotation.Keep

import json.JsonFieldName

@Keep
internal data class DepartureTimersResponse(
    @JsonFieldName("ixdaTorSetting")
    val ixdaTorSetting: IxdaTorSettings = IxdaTorSettings()
)
