package com.prireto.jaguar.api.vehicle.vehicleAttributes

import androidx.annotation.Keep
import serialization.JsonFieldName

/**
 * JSON keys differ from property names, e.g. "IceIxdaTorCapable" maps to
 * iceDepartureAvailable. Each default item reports isAvailable() as false.
 */
@Keep
data class ComputedValues(
        @JsonFieldName("CabinAirPurgeFitted")
        val cabinAirPurgeFitted: ComputedValuesItem? = ComputedValuesItem(),
        @JsonFieldName("IsHere_STC")
        val isHere_STC: ComputedValuesItem? = ComputedValuesItem(),
        @JsonFieldName("ADTSCapable")
        val aDTSCapable: ComputedValuesItem? = ComputedValuesItem(),
        @JsonFieldName("selectableClimateCapable")
        val selectableClimateCapable: ComputedValuesItem? = ComputedValuesItem(),
        @JsonFieldName("IceIxdaTorCapable")
        val iceDepartureAvailable: ComputedValuesItem? = ComputedValuesItem(),
        @JsonFieldName("RPACapable")
        val rPACapable: ComputedValuesItem? = ComputedValuesItem(),
        @JsonFieldName("CACSchedulingCapable")
        val cacSchedulingCapable: ComputedValuesItem? = ComputedValuesItem(),
        @JsonFieldName("IsServiceModeCapable")
        val serviceModeCapable: ComputedValuesItem? = ComputedValuesItem()
)
