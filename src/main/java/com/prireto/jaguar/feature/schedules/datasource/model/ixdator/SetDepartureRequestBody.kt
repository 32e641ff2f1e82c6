/*
 * Builds the request body for saving one departure timer: a token plus settings holding exactly
 * one timer. fromTimer maps the domain timer type to its wire string and copies hour and minute.
 * It then picks either a one-off date or a weekly repeat pattern decoded from the timer's day
 * code. IxdaTorResponse.from assembles the single timer entry.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.ixdator

import androidx.annotation.Keep

import com.prireto.jaguar.feature.schedules.domain.model.ixdator.DayOfSchedule
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor

import java.util.Collections

import json.JsonFieldName

@Keep
internal class SetDepartureRequestBody(
    @JsonFieldName("token")
    private val token: String,
    @JsonFieldName("ixdaTorSetting")
    private val ixdaTorSetting: IxdaTorSettings
) {
    companion object {
        fun fromTimer(token: String, ixdaTor: IxdaTor): SetDepartureRequestBody {
            // The when has no else branch, so it covers every IxdaTor.Type value; adding a type
            // without a matching branch stops compilation.
            val timerType = TimerType(
                when (ixdaTor.type) {
                    IxdaTor.Type.OFF -> "OFF"
                    IxdaTor.Type.CHARGE_ONLY -> "CHARGEONLY"
                    IxdaTor.Type.PRECONDITION_ONLY -> "PRECONDITIONONLY"
                    IxdaTor.Type.BOTH_CHARGE_AND_PRECONDITION -> "BOTHCHARGEANDPRECONDITION"
                    IxdaTor.Type.CAC_ONLY -> "CACONLY"
                    IxdaTor.Type.CAC_AND_CHARGE -> "CACANDCHARGE"
                    IxdaTor.Type.CAC_AND_PRECONDITION -> "CACANDPRECONDITION"
                    IxdaTor.Type.CAC_CHARGE_AND_PRECONDITION -> "CACCHARGEANDPRECONDITION"
                },
                true
            )
            val time = DepartureTime(
                hour = ixdaTor.time.hour,
                minute = ixdaTor.time.minute
            )
            val repeatSchedule: RepeatSchedule
            val singleDaySchedule: SingleDaySchedule?

            val singleDay = ixdaTor.singleDay
            // A one-off date is used only when day, month and year are all present, and the repeat
            // schedule then has every day false. If any part is missing, the code falls back to
            // the weekly pattern.
            if (singleDay != null && singleDay.day != null && singleDay.month != null && singleDay.year != null) {
                repeatSchedule = RepeatSchedule()
                singleDaySchedule = SingleDaySchedule(
                    day = singleDay.day,
                    month = singleDay.month,
                    year = singleDay.year
                )
            } else {
                val codeOfDays = ixdaTor.codeOfDays
                // A day is set when OR-ing its code leaves codeOfDays unchanged, that is, when all
                // of its bits are already present. With codeOfDays 5, a day coded 4 is set because
                // 5 or 4 == 5, and a day coded 2 is not, because 5 or 2 == 7.
                repeatSchedule = RepeatSchedule(
                    monday = codeOfDays or DayOfSchedule.MONDAY.codeOfDay == codeOfDays,
                    tuesday = codeOfDays or DayOfSchedule.TUESDAY.codeOfDay == codeOfDays,
                    wednesday = codeOfDays or DayOfSchedule.WEDNESDAY.codeOfDay == codeOfDays,
                    thursday = codeOfDays or DayOfSchedule.THURSDAY.codeOfDay == codeOfDays,
                    friday = codeOfDays or DayOfSchedule.FRIDAY.codeOfDay == codeOfDays,
                    saturday = codeOfDays or DayOfSchedule.SATURDAY.codeOfDay == codeOfDays,
                    sunday = codeOfDays or DayOfSchedule.SUNDAY.codeOfDay == codeOfDays
                )
                singleDaySchedule = null
            }

            val timer = TimerTarget(
                repeatSchedule = repeatSchedule,
                singleDay = singleDaySchedule
            )

            // Only timers is filled, so globalState stays null. Collections.singletonList yields
            // an immutable one-element list.
            return SetDepartureRequestBody(
                token = token,
                ixdaTorSetting = IxdaTorSettings(
                    timers = Collections.singletonList(
                        IxdaTorResponse.from(
                            ixdaTor.index,
                            timerType,
                            time,
                            timer
                        )
                    )
                )
            )
        }
    }
}
