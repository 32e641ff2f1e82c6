/*
 * Represents the week days a timer repeats on, one JSON boolean per day. codeOfDays folds the
 * enabled days into one number by summing their DayOfSchedule codes. bitPositions goes the other
 * way, listing which bits of such a number are set.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.ixdator

import androidx.annotation.Keep

import com.prireto.jaguar.feature.schedules.domain.model.ixdator.DayOfSchedule

import json.JsonFieldName

@Keep
data class RepeatSchedule internal constructor(
    @JsonFieldName("monday")
    val monday: Boolean = false,
    @JsonFieldName("tuesday")
    val tuesday: Boolean = false,
    @JsonFieldName("wednesday")
    val wednesday: Boolean = false,
    @JsonFieldName("thursday")
    val thursday: Boolean = false,
    @JsonFieldName("friday")
    val friday: Boolean = false,
    @JsonFieldName("saturday")
    val saturday: Boolean = false,
    @JsonFieldName("sunday")
    val sunday: Boolean = false
) {
    // Sum of the DayOfSchedule codes of all enabled week days
    val codeOfDays: Int
        get() {
            // Starts at 0, so a schedule with no day enabled yields 0.
            var codeOfDays = 0
            codeOfDays += if (this.monday) DayOfSchedule.MONDAY.codeOfDay else 0
            codeOfDays += if (this.tuesday) DayOfSchedule.TUESDAY.codeOfDay else 0
            codeOfDays += if (this.wednesday) DayOfSchedule.WEDNESDAY.codeOfDay else 0
            codeOfDays += if (this.thursday) DayOfSchedule.THURSDAY.codeOfDay else 0
            codeOfDays += if (this.friday) DayOfSchedule.FRIDAY.codeOfDay else 0
            codeOfDays += if (this.saturday) DayOfSchedule.SATURDAY.codeOfDay else 0
            codeOfDays += if (this.sunday) DayOfSchedule.SUNDAY.codeOfDay else 0

            return codeOfDays
        }

    companion object {

        // Every day of the week enabled, as a daily tariff repeats
        @JvmStatic
        fun generateDaily(): RepeatSchedule = RepeatSchedule(true, true, true, true, true, true, true)

        // Positions of the set bits of code, lowest bit first
        fun bitPositions(code: Int): ArrayList<Int> {
            // Repeated division by 2 collects binary digits least significant first, so binary[i]
            // is bit i; e.g. code 5 gives digits [1, 0, 1] and result [0, 2]. A code of zero or
            // below skips the loop and returns an empty list.
            var n = code
            val binary = ArrayList<Int>()
            val result = ArrayList<Int>()
            while (n > 0) {
                binary.add(n % 2)
                n /= 2
            }
            for (i in binary.indices) {
                if (binary[i] == 1) result.add(i)
            }
            return result
        }
    }
}
