package com.prireto.feature.peltevo.schedule.models

import android.os.Parcel
import android.os.Parcelable
import java.time.DayOfWeek
import java.util.LinkedHashSet
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

/**
 * Supported timing types of a Schedule.
 */
sealed class ScheduleTiming : Parcelable {

    /**
     * A Schedule that will repeat on a weekly basis for defined days of week.
     */
    data class Weekly(
            /**
             * A set of days on which the schedule should be executed.
             */
            val daysOfWeek: Set<DayOfWeek>,

            /**
             * A time at which the schedule should be executed.
             */
            val time: LocalTime?,

            /**
             * The [DateTimeZone] in which [time] was defined.
             */
            val timezone: DateTimeZone
    ) : ScheduleTiming() {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The count comes first so the reader knows how many day names follow. For example,
            // {MONDAY, FRIDAY} writes 2, "MONDAY", "FRIDAY".
            out.writeInt(daysOfWeek.size)
            for (week in daysOfWeek) {
                out.writeString(week.name)
            }
            // writeSerializable accepts null, which keeps a null time intact.
            out.writeSerializable(time)
            out.writeSerializable(timezone)
        }

        companion object {
            @JvmField
            val CREATOR = WeeklyTimingCreator()
        }

        class WeeklyTimingCreator : Parcelable.Creator<Weekly> {

            override fun createFromParcel(parcel: Parcel): Weekly {
                val weekSize = parcel.readInt()
                // LinkedHashSet keeps the days in the order they were written.
                val weeks = LinkedHashSet<DayOfWeek>(weekSize)
                repeat(weekSize) {
                    weeks.add(DayOfWeek.valueOf(parcel.readString()!!))
                }
                // The reads must follow the write order: the days, then time, then timezone.
                // timezone is cast to a non-null type, so a null value fails the cast.
                return Weekly(
                        daysOfWeek = weeks,
                        time = parcel.readSerializable() as LocalTime?,
                        timezone = parcel.readSerializable() as DateTimeZone
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Weekly>(size)
        }
    }

    /**
     * A Schedule that will only execute once.
     */
    data class OneOff(
            val execution: DateTime?
    ) : ScheduleTiming() {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A null execution round-trips as null.
            out.writeSerializable(execution)
        }

        companion object {
            @JvmField
            val CREATOR = OneOffTimingCreator()
        }

        class OneOffTimingCreator : Parcelable.Creator<OneOff> {

            override fun createFromParcel(parcel: Parcel) = OneOff(
                    execution = parcel.readSerializable() as DateTime?
            )

            override fun newArray(size: Int) = arrayOfNulls<OneOff>(size)
        }
    }

    /**
     * A Schedule that will execute at a fixed repeating interval as specified in
     * [durationSeconds], starting at the time specified in [firstExecution].
     */
    data class Interval(

            /**
             * The repeating interval at which the Schedule should execute, must be in whole seconds and not
             * less than 600 seconds (10 minutes). If an invalid value is passed, an [IllegalArgumentException]
             * is thrown.
             */
            val durationSeconds: Int,
            /**
             * The [DateTime] at which the first execution of the schedule will occur.
             */
            val firstExecution: DateTime?,
            /**
             * The [DateTime] at which the last execution of the schedule occurred.
             */
            val previousExecution: DateTime?,
            /**
             * The time zone in which the [firstExecution] date/time was declared.
             */
            val timezone: DateTimeZone
    ) : ScheduleTiming() {

        init {
            // The minimum of 600 is inclusive. Unlike PelteVoConfig, there is no upper bound.
            require(durationSeconds >= 600) {
                "Schedule Interval duration must be greater than 600 seconds, was $durationSeconds"
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The order is durationSeconds, firstExecution, previousExecution, timezone, and
            // IntervalTimingCreator reads in the same order.
            out.writeInt(durationSeconds)
            out.writeSerializable(firstExecution)
            out.writeSerializable(previousExecution)
            out.writeSerializable(timezone)
        }

        companion object {
            @JvmField
            val CREATOR = IntervalTimingCreator()
        }

        class IntervalTimingCreator : Parcelable.Creator<Interval> {

            /**
             * Building through the constructor re-runs the 600-second check, so a bad parcel
             * throws IllegalArgumentException.
             */
            override fun createFromParcel(parcel: Parcel) = Interval(
                    durationSeconds = parcel.readInt(),
                    firstExecution = parcel.readSerializable() as DateTime?,
                    previousExecution = parcel.readSerializable() as DateTime?,
                    timezone = parcel.readSerializable() as DateTimeZone
            )

            override fun newArray(size: Int) = arrayOfNulls<Interval>(size)
        }

    }

}
