package com.prireto.feature.peltevo.schedule.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Configuration of a Schedule object, in regards to the type and contents of the action that will be
 * performed when the schedule executes.
 */
data class ScheduleConfig(
        /**
         * The schedule configuration object for Guardian Mode features - that is, the
         * configuration object for the Guardian Mode activation that will occur when
         * the schedule executes. If not null, [PelteVoConfig.durationSeconds]
         * will always be valid (within the bounds set out in [PelteVoConfig]).
         */
        val pelteVoConfig: PelteVoConfig?
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is 0 for a null config and 1 when PelteVoConfig fields follow;
        // createFromParcel checks the same flag.
        if (pelteVoConfig == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pelteVoConfig.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ScheduleConfigCreator()
    }

    class ScheduleConfigCreator : Parcelable.Creator<ScheduleConfig> {

        override fun createFromParcel(parcel: Parcel) = ScheduleConfig(
                pelteVoConfig = if (parcel.readInt() == 0) {
                    null
                } else {
                    // This goes through the PelteVoConfig constructor, so the duration bounds
                    // are checked again on read.
                    PelteVoConfig.CREATOR.createFromParcel(parcel)
                }
        )

        override fun newArray(size: Int) = arrayOfNulls<ScheduleConfig>(size)

    }
}
