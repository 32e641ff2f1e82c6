package com.prireto.jaguar.api.journey

import androidx.annotation.Keep
import conversion.toDoubleValue
import conversion.toIntKm
import serialization.JsonFieldName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class JourneyDetails(
    @JsonFieldName("distance") private val distance: String? = null,
    @JsonFieldName("startTime") private val startTime: String? = null,
    @JsonFieldName("startPosition") val startPosition: Position? = null,
    @JsonFieldName("endTime") private val endTime: String? = null,
    @JsonFieldName("endPosition") val endPosition: Position? = null,
    @JsonFieldName("averageSpeed") private val averageSpeed: String? = null,
    @JsonFieldName("averageFuelConsumption") private val efficiency: String? = null,
    @JsonFieldName("electricalConsumption") private val electricalConsumption: String? = null,
    @JsonFieldName("electricalRegeneration") private val electricalRegeneration: String? = null,
    @JsonFieldName("energyRegenerated") private val energyRegenerated: String? = null,
    @JsonFieldName("averageEnergyConsumption") private val averageEnergyConsumption: String? = null,
    @JsonFieldName("evDistance") private val evDistance: String? = null,
    @JsonFieldName("averagePHEVFuelConsumption") private val averagePHEVFuelConsumption: String? = null
){
    fun getDistanceInMetres() = distance.toIntKm()
    /**
     * A null startTime skips parsing, and each call builds its own formatter, so no
     * SimpleDateFormat instance is shared between threads.
     */
    fun getStartTime(): Date? = startTime?.let {
        try {
            // Locale.ROOT keeps parsing independent of the device locale, and Z matches an offset
            // such as +0100.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).parse(it)
        } catch(exception: Exception) {
            null
        }
    }
    fun getEndTime(): Date? = try {
        // A missing endTime reaches parse as empty input, and the ParseException is caught, giving
        // null just as getStartTime does.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).parse(endTime ?: "")
    } catch(exception: Exception) {
        null
    }
    fun getAverageSpeed() = averageSpeed.toDoubleValue()
    fun getEfficiency() = efficiency.toDoubleValue()
    fun getAverageEnergyConsumption() = averageEnergyConsumption.toDoubleValue()
    fun getEvDistanceInMeters() = evDistance.toIntKm()
    fun getEnergyRegenerated() = energyRegenerated.toDoubleValue()
    fun getElectricalConsumption() = electricalConsumption.toDoubleValue()
    fun getAveragePHEVFuelConsumption() = averagePHEVFuelConsumption?.toDoubleValue()
    fun getElectricalRegeneration() = electricalRegeneration.toDoubleValue()
}
