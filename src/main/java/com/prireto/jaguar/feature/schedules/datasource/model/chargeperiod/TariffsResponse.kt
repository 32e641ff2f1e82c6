/*
 * Wraps a TariffSettings under the JSON field tariffSettings, defaulting to a no-argument
 * TariffSettings.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod

import androidx.annotation.Keep

import json.JsonFieldName

@Keep
internal data class TariffsResponse(
    @JsonFieldName("tariffSettings")
    val tariffSettings: TariffSettings = TariffSettings()
)
