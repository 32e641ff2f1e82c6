package com.prireto.jaguar.api.vehicle.status.cac

import androidx.annotation.Keep
import k3.b_2

/**
 * Every field has a default, so CacStatus() builds a status with UNKNOWN enums, empty strings and
 * a MIN_VALUE duration.
 */
@Keep
data class CacStatus(
    @b_2("cacOperatingState")
    var operatingState: CacOperatingState = CacOperatingState.UNKNOWN,

    /**
    Return the status of the last cycle
    Statuses:
    rejected
    aborted
    completed
    no_last_cycle
    cancelled
    cycle_ongoing
    **/
    @b_2("cacLastCycleStatus")
    var lastCycleStatus: CacLastCycleStatus = CacLastCycleStatus.UNKNOWN,

    /**
    Return the error code of the last cycle
     **/
    @b_2("cacLastCycleErrorCode")
    var lastCycleErrorCode: String = DEFAULT_STRING_VALUE,

    /**
    Return the cycle time.
    Default is -2147483648
     **/
    @b_2("cacCycleTime")
    var cycleDuration: Int = DEFAULT_DURATION_VALUE,

    /**
    Return the start time of the most recent cycle
    Default is empty string ""
     **/
    @b_2("cacCycleStartTime")
    var cycleStartTime: String = DEFAULT_STRING_VALUE,

    /**
    Return the start time of the last completed cycle
    Default is empty string ""
     **/
    @b_2("cacLastCompletedCycleStartTime")
    var lastCompletedCycleStartTime: String = DEFAULT_STRING_VALUE

) {
    /**
     * Only ACTIVE is true, so both INACTIVE and UNKNOWN return false.
     */
    fun isActive(): Boolean = operatingState == CacOperatingState.ACTIVE

    enum class CacOperatingState {
        ACTIVE,
        INACTIVE,
        UNKNOWN;
    }

    enum class CacLastCycleStatus {
        REJECTED,
        ABORTED,
        COMPLETED,
        NO_LAST_CYCLE,
        CANCELLED,
        CYCLE_ONGOING,
        UNKNOWN
    }

    /**
     * DEFAULT_DURATION_VALUE marks an unset duration. Check for it before doing arithmetic on
     * cycleDuration, because MIN_VALUE - 1 wraps to Int.MAX_VALUE.
     */
    companion object {
        /** default value: -2147483648 */
        const val DEFAULT_DURATION_VALUE = Int.MIN_VALUE
        const val DEFAULT_STRING_VALUE = ""
    }
}
