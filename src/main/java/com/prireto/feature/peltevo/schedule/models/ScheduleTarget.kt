package com.prireto.feature.peltevo.schedule.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Object representing the target of a Schedule.
 */
data class ScheduleTarget(
        /**
         * The identifier of the object to which the Schedule relates.
         */
        val id: String?,
        /**
         * The type of the object to which the Schedule relates.
         */
        val type: TargetType
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // The enum constant name is stored, not its type property. valueOf on read throws
        // IllegalArgumentException for a name it does not know.
        out.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR = ScheduleTargetCreator()
    }

    class ScheduleTargetCreator : Parcelable.Creator<ScheduleTarget> {

        override fun createFromParcel(parcel: Parcel) = ScheduleTarget(
                id = parcel.readString(),
                type = TargetType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<ScheduleTarget>(size)
    }
}
