/*
 * Models one schedule entry at a position index, with a mode, a start time, an optional single-day
 * schedule and a day code. Type names each mix of charging, preconditioning and CAC, and its two
 * predicates sort those mixes. durationMinutes is mutable and outside the constructor, so equals,
 * hashCode and toString ignore it. type is also mutable yet feeds equals and hashCode, so it must
 * not change while the instance is a key in a hashed collection.
 */
package com.prireto.jaguar.feature.schedules.domain.model.ixdator

import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.SingleDaySchedule
import schedule.HourMinute

class IxdaTor(
    @JvmField val index: Int,
    @JvmField var type: Type,
    @JvmField val time: HourMinute,
    @JvmField val singleDay: SingleDaySchedule?,
    @JvmField val codeOfDays: Int
) {

    // Java callers read these both as fields and through getters.
    fun getIndex() = index
    fun getTime() = time
    fun getSingleDay() = singleDay

    /**
     * loggingName is the constant name without underscores, for example CHARGE_ONLY logs as
     * CHARGEONLY.
     */
    enum class Type(val loggingName: String) {
        OFF("OFF"),
        CHARGE_ONLY("CHARGEONLY"),
        PRECONDITION_ONLY("PRECONDITIONONLY"),
        BOTH_CHARGE_AND_PRECONDITION("BOTHCHARGEANDPRECONDITION"),
        CAC_ONLY("CACONLY"),
        CAC_AND_CHARGE("CACANDCHARGE"),
        CAC_AND_PRECONDITION("CACANDPRECONDITION"),
        CAC_CHARGE_AND_PRECONDITION("CACCHARGEANDPRECONDITION");

        /**
         * Whether this [Type] performs charging
         */
        fun performsCharging() = when (this) {
            // True for four of the eight types: CHARGE_ONLY and every other type whose name
            // includes CHARGE.
            CHARGE_ONLY, BOTH_CHARGE_AND_PRECONDITION, CAC_AND_CHARGE, CAC_CHARGE_AND_PRECONDITION -> true
            else -> false
        }

        /**
         * Whether this [Type] includes CAC
         */
        fun hasCac() = when (this) {
            // True for exactly the four types whose names start with CAC, CAC_ONLY included.
            CAC_AND_CHARGE, CAC_CHARGE_AND_PRECONDITION, CAC_AND_PRECONDITION, CAC_ONLY -> true
            else -> false
        }

    }

    @JvmField var durationMinutes: Int = 30

    fun isOff() = type == Type.OFF

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IxdaTor) return false

        if (index != other.index) return false
        if (type != other.type) return false
        if (time != other.time) return false
        if (singleDay != other.singleDay) return false
        if (codeOfDays != other.codeOfDays) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index
        // Uses the 31-multiplier scheme over the same five fields that equals compares, so equal
        // entries hash alike; a null singleDay adds 0.
        result = 31 * result + type.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + (singleDay?.hashCode() ?: 0)
        result = 31 * result + codeOfDays
        return result
    }

    override fun toString(): String {
        return "IxdaTor(index=$index, type=$type, time=$time, singleDay=$singleDay, codeOfDays=$codeOfDays)"
    }

}
