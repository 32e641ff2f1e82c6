/*
 * Holds a vehicle's range and level readings, filled from JSON fields, and decides whether they
 * are usable for display. getMetricValue and getImperialValue choose which field stands for range,
 * based on vehicle type. The validity checks build on those two methods, plus the percentage and
 * level-to-range consistency rules. All fields are mutable and nullable. equals and hashCode cover
 * all seven fields.
 */
package com.prireto.jaguar.api.vehicle.status.range

import androidx.annotation.Keep
import com.prireto.jaguar.api.vehicle.VehicleType
import serialization.JsonFieldName
import app.ui.UnitConversions
import java.math.BigDecimal
import java.math.RoundingMode

@Keep
class Range {
    @JsonFieldName("distanceToEmpty")
    var distanceToEmpty: Int? = null

    @JsonFieldName("combinedKm")
    var combinedKm: Int? = null

    @JsonFieldName("combinedMiles")
    var combinedMiles: Int? = null

    @JsonFieldName("batteryKm")
    var batteryKm: Int? = null

    @JsonFieldName("batteryMiles")
    var batteryMiles: Int? = null

    @JsonFieldName("batteryLevel")
    var batteryLevel: Int? = null

    var fuelLevelPercent: String? = null

    /**
     * BEV reads battery range, PHEV reads combined range and ICE reads distanceToEmpty; a null or
     * other type gives null, which every isPositive check rejects.
     */
    fun getMetricValue(vehicleType: VehicleType?): Int? {
        return when (vehicleType) {
            VehicleType.BEV -> batteryKm
            VehicleType.PHEV -> combinedKm
            VehicleType.ICE -> distanceToEmpty
            else -> RANGE_VALUE_NOT_VALID
        }
    }

    fun getImperialValue(vehicleType: VehicleType?): Int? {
        return when (vehicleType) {
            VehicleType.BEV -> batteryMiles
            VehicleType.PHEV -> combinedMiles
            // ICE has no miles field, so kilometres are divided at the dividend's scale of zero.
            // HALF_EVEN then rounds to a whole number: a quotient of 62.5 gives 62 and 63.5 gives
            // 64.
            VehicleType.ICE -> if (distanceToEmpty == null) null else BigDecimal(distanceToEmpty!!)
                .divide(UnitConversions.KILOMETRES_PER_MILE, RoundingMode.HALF_EVEN)
                .toInt()
            else -> RANGE_VALUE_NOT_VALID
        }
    }

    /**
     * Gives -1 when batteryLevel is null or outside 0..100.
     */
    val validChargeLevel: Int
        get() = if (isPercentageValid(batteryLevel)) batteryLevel!! else -1

    fun isValidForBatteryRange(isMetric: Boolean): Boolean {
        // A null or negative range fails. A level outside 0..100 skips the consistency check
        // rather than failing it.
        val rangeValue = if (isMetric) batteryKm else batteryMiles
        // Check the battery level and range are both sensible.
        return (!isPercentageValid(batteryLevel)
                || isBatteryRangeConsistent(batteryLevel, rangeValue)) && isPositive(rangeValue)
    }

    val isChargeLevelValid: Boolean
        get() = isPercentageValid(batteryLevel)

    fun isBatteryLow(): Boolean {
        // This skips the percentage check, so a negative level counts as low; null is never low.
        return batteryLevel != null && batteryLevel!! <= LOW_BATTERY_PERCENT
    }

    val isFuelLevelValid: Boolean
        get() {
            // A null or non-numeric string such as "abc" yields false.
            try {
                if (fuelLevelPercent != null) {
                    return isPercentageValid(fuelLevelPercent!!.toInt())
                }
            } catch (e: NumberFormatException) {
                return false
            }
            return false
        }

    val isFuelLow: Boolean
        get() {
            // "20" is low because the threshold is inclusive, while "21" is not; any parse failure
            // yields false.
            try {
                if (fuelLevelPercent != null) {
                    return fuelLevelPercent!!.toInt() <= LOW_FUEL_PERCENT
                }
            } catch (e: Exception) {
                return false
            }
            return false
        }

    fun isValidForStatusBar(vehicleType: VehicleType?): Boolean {
        val metricValue = getMetricValue(vehicleType)
        val imperialValue = getImperialValue(vehicleType)
        // For ICE the imperial value comes from distanceToEmpty, so that one field decides both
        // checks.
        return isPositive(metricValue) && isPositive(imperialValue)
    }

    fun isValidForTotalRange(vehicleType: VehicleType?, isMetric: Boolean): Boolean {
        val rangeValue = if (isMetric) getMetricValue(vehicleType) else getImperialValue(vehicleType)
        val levelValue: Int? =
            if (vehicleType == VehicleType.ICE) {
                // For ICE the fuel percentage is used as the level. The !! here cannot throw,
                // since isFuelLevelValid returns true only after parsing a non-null string.
                if (isFuelLevelValid) fuelLevelPercent!!.toInt() else null
            } else {
                batteryLevel
            }

        // Level 95 with range 8 fails, level 95 with range 12 passes, and level 80 with range 8
        // passes.
        return (!isPercentageValid(levelValue)
                || isBatteryRangeConsistent(levelValue, rangeValue)) && isPositive(rangeValue)
    }

    fun isValid(vehicleType: VehicleType?, isMetric: Boolean): Boolean {
        val metricValue = getMetricValue(vehicleType)
        val imperialValue = getImperialValue(vehicleType)
        // These read battery fields whatever vehicleType is, so a PHEV passes if either its
        // combined range or its battery range is non-negative.
        val batteryMetricValue = getMetricValue(VehicleType.BEV)
        val batteryImperialValue = getImperialValue(VehicleType.BEV)
        return when (vehicleType) {
            // A BEV with a missing range still passes when its battery level is within 0..100.
            VehicleType.BEV -> isPositive(if (isMetric) batteryMetricValue else batteryImperialValue) || isPercentageValid(
                batteryLevel
            )
            VehicleType.PHEV -> if (isMetric) isPositive(metricValue) || isPositive(batteryMetricValue) else isPositive(
                imperialValue
            ) || isPositive(batteryImperialValue)

            else -> isPositive(if (isMetric) metricValue else imperialValue)
        }
    }

    private fun isPositive(value: Int?): Boolean {
        // Zero is accepted; only null and negative values are rejected.
        return value != null && value >= 0
    }

    private fun isPercentageValid(value: Int?): Boolean {
        return value != null && 0 <= value && value <= 100
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val rangeObj = other as Range
        return distanceToEmpty == rangeObj.distanceToEmpty &&
                combinedKm == rangeObj.combinedKm &&
                combinedMiles == rangeObj.combinedMiles &&
                batteryKm == rangeObj.batteryKm &&
                batteryMiles == rangeObj.batteryMiles &&
                batteryLevel == rangeObj.batteryLevel &&
                fuelLevelPercent == rangeObj.fuelLevelPercent
    }

    override fun hashCode(): Int {
        // Null fields count as 0, and the fields match those compared in equals, so equal objects
        // hash equally.
        var result = if (distanceToEmpty != null) distanceToEmpty!! else 0
        result = 31 * result + if (combinedKm != null) combinedKm!! else 0
        result = 31 * result + if (combinedMiles != null) combinedMiles!! else 0
        result = 31 * result + if (batteryKm != null) batteryKm!! else 0
        result = 31 * result + if (batteryMiles != null) batteryMiles!! else 0
        result = 31 * result + if (batteryLevel != null) batteryLevel!! else 0
        result = 31 * result + if (fuelLevelPercent != null) (fuelLevelPercent?.hashCode() ?: 0) else 0

        return result
    }

    companion object {
        const val LOW_FUEL_PERCENT: Int = 20
        const val LOW_BATTERY_PERCENT: Int = 20
        private const val FUEL_PERCENT_FOR_VALID_BATTERY_RANGE_COMBINATION = 90
        private const val RANGE_FOR_VALID_BATTERY_RANGE_COMBINATION = 10

        /**
         * This is nullable so that the fallback branches of getMetricValue and getImperialValue
         * return null.
         */
        private val RANGE_VALUE_NOT_VALID: Int? = null

        // A level above 90 % together with a range of 10 or less is treated as inconsistent.
        fun isBatteryRangeConsistent(fuelPercentage: Int?, rangeValue: Int?): Boolean {
            if (fuelPercentage == null || rangeValue == null) {
                // Missing data is never treated as inconsistent.
                return true
            }
            // Levels up to and including 90 accept any range.
            if (fuelPercentage <= FUEL_PERCENT_FOR_VALID_BATTERY_RANGE_COMBINATION) {
                return true
            }
            return rangeValue > RANGE_FOR_VALID_BATTERY_RANGE_COMBINATION
        }
    }
}
