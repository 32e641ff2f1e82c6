package com.prireto.feature.peltevo.schedule.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Representation of a Guardian Mode Schedule.
 */
data class PelteVoSchedule(
        /**
         * The configuration of the schedule, i.e. the action it schedules.
         */
        val config: ScheduleConfig,

        /**
         * The unique identifier for the schedule.
         */
        val id: String,

        /**
         * The given name for the schedule.
         */
        val name: String?,

        /**
         * Whether the schedule is enabled or not.
         */
        val enabled: Boolean,

        /**
         * The target object that the schedule relates to.
         */
        val target: ScheduleTarget?,

        /**
         * The timing details for when the schedule should execute.
         */
        val timing: ScheduleTiming
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The read order in createFromParcel must match this write order exactly. config is
        // written inline with no presence flag because it is never null.
        config.writeToParcel(out, flags)
        out.writeString(id)
        out.writeString(name)
        out.writeInt(if (enabled) 1 else 0)
        // A 0/1 flag precedes target so the reader knows whether target fields follow.
        if (target == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            target.writeToParcel(out, flags)
        }
        // writeParcelable records the concrete class, so the reader can pick the Weekly, OneOff or
        // Interval creator.
        out.writeParcelable(timing, flags)
    }

    companion object {
        @JvmField
        val CREATOR = PelteVoScheduleCreator()
    }

    class PelteVoScheduleCreator : Parcelable.Creator<PelteVoSchedule> {

        /**
         * id is non-null when written, so the !! holds for parcels produced by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = PelteVoSchedule(
                config = ScheduleConfig.CREATOR.createFromParcel(parcel),
                id = parcel.readString()!!,
                name = parcel.readString(),
                enabled = parcel.readInt() != 0,
                target = if (parcel.readInt() == 0) {
                    null
                } else {
                    ScheduleTarget.CREATOR.createFromParcel(parcel)
                },
                timing = parcel.readParcelable<ScheduleTiming>(PelteVoSchedule::class.java.classLoader)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PelteVoSchedule>(size)
    }

}
